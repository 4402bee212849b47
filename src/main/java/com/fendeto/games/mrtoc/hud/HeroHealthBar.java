/*
 * Hero health bar for the HUD: a background box that sets the group's size, with a nine-patch fill
 * image on top at a fixed offset.
 */
package com.fendeto.games.mrtoc.hud;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.fendeto.games.mrtoc.MrTocGame;

public final class HeroHealthBar extends Group {
	private final float barWidth;
	public Image fillBar;

	public HeroHealthBar() {
		barWidth = 180f;
		transform = false;
		// Bar background
		Actor box = new Image(MrTocGame.atlas.findRegion("hero_health_box"));
		addActor(box);
		setSize(box.width, box.height);
		// Filling bar
		NinePatch pad = new NinePatch(MrTocGame.atlas.findRegion("hero_health_bar"), 5, 5, 7, 7);
		fillBar = new Image(pad);
		addActor(fillBar);
		fillBar.setY(5.87f);
		fillBar.setX(43.37f);
	}
}
