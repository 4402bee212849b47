/*
 * A HUD bar made of a background image with a fill image drawn over it at (43, 5.5). The group
 * takes the background's size.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.fendeto.games.mrtoc.MrTocGame;

public final class FlyBar extends Group {

	float maxLength;
	Image fill;

	public FlyBar() {
		maxLength = 180;
		transform = false;
		Actor bg = new Image(MrTocGame.atlas.findRegion("hero_fly_bar_bg"));
		addActor(bg);
		// The 5-pixel borders on the nine-patch let the fill stretch to any width without
		// distorting its ends.
		NinePatch ninepat = new NinePatch(MrTocGame.atlas.findRegion("hero_fly_bar"), 5, 5, 5, 5);
		fill = new Image(ninepat);
		addActor(fill);
		fill.setX(43);
		fill.setY(5.5f);
		setSize(bg.width, bg.height);
	}
}
