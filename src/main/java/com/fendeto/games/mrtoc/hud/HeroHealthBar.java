package com.fendeto.games.mrtoc.hud;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.fendeto.games.mrtoc.MrTocGame;

public final class HeroHealthBar extends com.badlogic.gdx.scenes.scene2d.Group {
	private final float barWidth;
	public com.badlogic.gdx.scenes.scene2d.ui.Image fillBar;

	public HeroHealthBar() {
		barWidth = 180f;
		transform = false;
		// Bar background
		Actor box = new com.badlogic.gdx.scenes.scene2d.ui.Image(MrTocGame.atlas.findRegion("hero_health_box"));
		addActor(box);
		setSize(box.width, box.height);
		// Filling bar
		NinePatch pad = new NinePatch(MrTocGame.atlas.findRegion("hero_health_bar"), 5, 5, 7, 7);
		fillBar = new com.badlogic.gdx.scenes.scene2d.ui.Image(pad);
		addActor(fillBar);
		fillBar.setY(5.87f);
		fillBar.setX(43.37f);
	}
}
