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
		s_3 = false;
		Actor bg = new Image(MrTocGame.atlas.a("hero_fly_bar_bg"));
		b(bg);
		NinePatch ninepat = new NinePatch(MrTocGame.atlas.a("hero_fly_bar"), 5, 5, 5, 5);
		fill = new Image(ninepat);
		b(fill);
		fill.b(43);
		fill.c(5.5f);
		c(bg.j_2, bg.k_2);
	}
}
