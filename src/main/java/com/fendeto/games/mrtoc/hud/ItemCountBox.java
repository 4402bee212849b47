package com.fendeto.games.mrtoc.hud;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.fendeto.games.mrtoc.MrTocGame;

public class ItemCountBox extends Group {
	/** Item icon.*/
	protected Image icon;
	/** items counter.*/
	private Label.LabelStyle countStyle;
	private Label countLabel;

	public ItemCountBox() {
		transform = false;
		// This is called from the constructor, before subclass fields are initialized. Subclasses
		// must assign icon here, because it is used right below.
		createIcon();
		// Box background
		Actor i = new Image(MrTocGame.atlas.findRegion("item_box"));
		setSize(i.width, i.height);
		addActor(i);		
		// Added after the background so the icon is drawn on top of it.
		addActor(icon);
		icon.setY((height - icon.height) / 2f);
		// Label with the counter
		countStyle = new Label.LabelStyle();
		countStyle.font = MrTocGame.largeFont;
		countStyle.fontColor = new Color(1666908415);
		countLabel = new Label("0", countStyle);
		countLabel.setY((height - countLabel.height) / 2f + 3f);
		addActor(countLabel);
		setCount(0);
	}

	protected void createIcon() {}
	public final void setCount(int count) {
		countLabel.setText(String.valueOf(count));
		// Let countLabel recompute its size
		countLabel.pack();
		// Center the count label 22 pixels right of the box center
		float centerX = width / 2f + 22f;
		countLabel.setX(centerX - (countLabel.width / 2f));
	}
}
