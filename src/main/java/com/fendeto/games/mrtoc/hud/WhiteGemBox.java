package com.fendeto.games.mrtoc.hud;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.bravotix.UiFactory;
import com.fendeto.games.mrtoc.MrTocGame;

public final class WhiteGemBox extends Group {
	public Image hilite;
	private Label countLabel;
	/** Timer for blinking light effect. This ranges between 3 and 0.*/
	public float timer;
	/** Tells if hilite layer is rising alpha color or descreasing.*/
	private boolean blinkingUp;

	public WhiteGemBox() {
		transform = false;
		// We use a background "box"
		Actor i = new Image(MrTocGame.atlas.findRegion("whitegem_box"));
		setSize(i.width, i.height);
		// Counter background hilight image
		hilite = MrTocGame.createImage("whitegem_box_hilite");
		hilite.setX((width - hilite.width) / 2f);
		hilite.setY((height - hilite.height) / 2f);
		addActor(hilite);
		// Nothing in this class sets the hilite visible again. That is left to code using the
		// public field.
		hilite.visible = false;
		// Box background above the hilite layer
		addActor(i);
		// Count label
		countLabel = UiFactory.createLabel("0", MrTocGame.largeFont, new Color(1666908415));
		addActor(countLabel);
		countLabel.setY(4f);
	}
	@Override
	public void act(float delta) {
		super.act(delta);
		// Setting the public timer starts the blink. The alpha falls first unless blinkingUp was
		// left true by an earlier blink.
		if(timer > 0f) {
			timer -= delta;
			if(timer <= 0f) {
				// Clear this modulation color
				hilite.setColor(1f, 1f, 1f, 0f);
				hilite.visible = false;
			} else if(blinkingUp) {
				// Brighten the color until it turns full visible
				float alpha = hilite.color.a + (3f * delta);
				if(alpha >= 1f) {
					blinkingUp = false;
				}
				hilite.setColor(1f, 1f, 1f, alpha);
			} else {
				// Darken the color until it turns transparent
				float alpha = hilite.color.a - (3f * delta);
				if(alpha <= 0f) {
					blinkingUp = true;
				}
				hilite.setColor(1f, 1f, 1f, alpha);
			}
		}
	}
	public void setCount(int count) {
		countLabel.setText(String.valueOf(count));
		// Let countLabel recompute its size, then right-align it
		countLabel.pack();
		// Right-aligned with a 14 px margin. In a box 120 wide, a label 30 wide goes at x=76.
		countLabel.setX(width - countLabel.width - 14f);
	}
}
