package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.fendeto.games.mrtoc.MrTocGame;

public final class ElevatorPlatform extends Elevator {

	private com.badlogic.gdx.g.a.e tiles;

	public ElevatorPlatform(float width) {
		super();
		d(width);
		setRenderable((com.badlogic.gdx.g.a.b.e) null);
		tiles = new com.badlogic.gdx.g.a.e();
		tiles.c(j_2, k_2);
		tiles.s_3 = false;
		com.badlogic.gdx.graphics.g2d.ao elefg = new com.badlogic.gdx.graphics.g2d.ao(MrTocGame.atlas.a("elevator"));
		com.badlogic.gdx.graphics.g2d.ao elel = new com.badlogic.gdx.graphics.g2d.ao();
		elel.a(elefg, 0, 0, 64, elefg.r);
		tiles.b(new com.badlogic.gdx.g.a.b.e(elel));
		com.badlogic.gdx.graphics.g2d.ao eleb = new com.badlogic.gdx.graphics.g2d.ao();
		eleb.a(elefg, 128, 0, 64, elefg.r);
		com.badlogic.gdx.g.a.b.e r = new com.badlogic.gdx.g.a.b.e(eleb);
		tiles.b(r);
		r.b(j_2 - r.j_2);
		float x = 60;
		com.badlogic.gdx.graphics.g2d.ao elem = new com.badlogic.gdx.graphics.g2d.ao();
		elem.a(elefg, 64, 0, 64, elefg.r);
		do {
			com.badlogic.gdx.g.a.b.e e = new com.badlogic.gdx.g.a.b.e(elem);
			tiles.b(e);
			e.b(x);
			x += 64;
		} while (!(x > j_2 - 62));
	}

	@Override
	public final void a(a_2 batch, float parentAlpha) {
		super.a(batch, parentAlpha);
		if (alwaysDraw || !culled) {
			tiles.a(h_2 - j_2 / 2, i_2 - k_2 / 2);
			tiles.a(batch, parentAlpha);
		}
	}
}
