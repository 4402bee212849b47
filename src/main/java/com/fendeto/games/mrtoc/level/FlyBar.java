package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.g.a.b_2;
import com.fendeto.games.mrtoc.MrTocGame;

public final class FlyBar extends com.badlogic.gdx.g.a.e {

	float maxLength;
	com.badlogic.gdx.g.a.b.e fill;

	public FlyBar() {
		maxLength = 180;
		s_3 = false;
		b_2 bg = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("hero_fly_bar_bg"));
		b(bg);
		com.badlogic.gdx.graphics.g2d.h ninepat = new com.badlogic.gdx.graphics.g2d.h(MrTocGame.atlas.a("hero_fly_bar"), 5, 5, 5, 5);
		fill = new com.badlogic.gdx.g.a.b.e(ninepat);
		b(fill);
		fill.b(43);
		fill.c(5.5f);
		c(bg.j_2, bg.k_2);
	}
}
