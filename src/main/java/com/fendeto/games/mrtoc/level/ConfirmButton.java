package com.fendeto.games.mrtoc.level;

import com.bravotix.WorldSize;
import com.fendeto.games.mrtoc.MrTocGame;

public final class ConfirmButton extends com.badlogic.gdx.g.a.e {
	com.badlogic.gdx.g.a.b.e background, panel, icon;
	ConfirmListener callback;
	LevelHud layer;

	public ConfirmButton(LevelHud layer,
			ConfirmListener callback) {
		s_3 = false;
		this.layer = layer;
		layer.confirmButton = this;
		this.callback = callback;

		// the hint sign's message over the dimmed level; a touch anywhere closes it
		c(WorldSize.viewWidth, WorldSize.viewHeight);
		com.badlogic.gdx.graphics.m cursor = new com.badlogic.gdx.graphics.m(2, 2,
				com.badlogic.gdx.graphics.o.RGBA8888);
		cursor.a(0.8f);
		cursor.a(2, 2);
		background = new com.badlogic.gdx.g.a.b.e(new com.badlogic.gdx.graphics.r(cursor));
		background.c(j_2, k_2);
		cursor.c();
		b(background);

		panel = new com.badlogic.gdx.g.a.b.e(new com.badlogic.gdx.graphics.g2d.h(MrTocGame
				.atlas.a("talk_screen_bg"), 45, 45, 45, 45));
		panel.c(656, 430);
		b(panel);
		panel.b((j_2 - panel.j_2) / 2);
		panel.c((k_2 - panel.k_2) / 2);

		com.badlogic.gdx.g.a.b.ab style = new com.badlogic.gdx.g.a.b.ab();
		style.a = MrTocGame.largeFont;
		style.b = new com.badlogic.gdx.graphics.b_2(0x5f6831ff);
		if (layer.hintTitle != null) {
			com.badlogic.gdx.g.a.b.h title = com.bravotix.UiFactory.createLabel(layer.hintTitle,
					MrTocGame.largeFont, new com.badlogic.gdx.graphics.b_2(0xcb0707ff));
			b(title);
			title.a((j_2 - title.j_2) / 2, panel.e() - title.k_2 - 40);
		}
		if (layer.hintImage != null) {
			icon = layer.hintImage;
			b(icon);
			icon.a((j_2 - icon.j_2) / 2, (k_2 - icon.k_2) / 2);
		}
		if (layer.hintText != null) {
			com.badlogic.gdx.g.a.b.q text = new com.badlogic.gdx.g.a.b.q(layer.hintText, style);
			text.c(560, 260);
			b(text);
			text.a((j_2 - text.j_2) / 2, panel.i_2 + 80);
			text.e_3 = com.badlogic.gdx.g.a.k.b;
		}
		com.badlogic.gdx.g.a.b.h close = com.bravotix.UiFactory.createLabel(MrTocGame.sfxEnabled
				? "Touch anywhere to close" : "Press space to close", MrTocGame.smallFont,
				new com.badlogic.gdx.graphics.b_2(0x5f6831ff));
		b(close);
		close.a((j_2 - close.j_2) / 2, panel.i_2 + 30);

		a(new BnClosure(this));
	}
}
