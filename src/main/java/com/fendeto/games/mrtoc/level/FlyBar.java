package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.fendeto.games.mrtoc.MrTocGame;

public final class FlyBar extends com.badlogic.gdx.scenes.scene2d.Group {

	float maxLength;
	com.badlogic.gdx.scenes.scene2d.ui.Image fill;

	public FlyBar() {
		maxLength = 180;
		transform = false;
		Actor bg = new com.badlogic.gdx.scenes.scene2d.ui.Image(MrTocGame.atlas.findRegion("hero_fly_bar_bg"));
		addActor(bg);
		com.badlogic.gdx.graphics.g2d.NinePatch ninepat = new com.badlogic.gdx.graphics.g2d.NinePatch(MrTocGame.atlas.findRegion("hero_fly_bar"), 5, 5, 5, 5);
		fill = new com.badlogic.gdx.scenes.scene2d.ui.Image(ninepat);
		addActor(fill);
		fill.setX(43);
		fill.setY(5.5f);
		setSize(bg.width, bg.height);
	}
}
