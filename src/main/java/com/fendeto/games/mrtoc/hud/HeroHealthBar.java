package com.fendeto.games.mrtoc.hud;

import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.graphics.g2d.h;
import com.fendeto.games.mrtoc.MrTocGame;

public final class HeroHealthBar extends com.badlogic.gdx.g.a.e {
	private final float barWidth;
	public com.badlogic.gdx.g.a.b.e fillBar;

	public HeroHealthBar() {
		barWidth = 180f;
		s_3 = false;
		// Bar background
		b_2 box = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.findRegion("hero_health_box"));
		b(box);
		c(box.j_2, box.k_2);
		// Filling bar
		h pad = new h(MrTocGame.atlas.findRegion("hero_health_bar"), 5, 5, 7, 7);
		fillBar = new com.badlogic.gdx.g.a.b.e(pad);
		b(fillBar);
		fillBar.c(5.87f);
		fillBar.b(43.37f);
	}
}
