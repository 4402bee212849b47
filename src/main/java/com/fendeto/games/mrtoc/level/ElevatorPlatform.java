package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.fendeto.games.mrtoc.MrTocGame;

public final class ElevatorPlatform extends Elevator {

	private Group tiles;

	public ElevatorPlatform(float width) {
		super();
		d(width);
		setRenderable((Image) null);
		tiles = new Group();
		tiles.c(j_2, k_2);
		tiles.s_3 = false;
		TextureRegion elefg = new TextureRegion(MrTocGame.atlas.a("elevator"));
		TextureRegion elel = new TextureRegion();
		elel.a(elefg, 0, 0, 64, elefg.r);
		tiles.b(new Image(elel));
		TextureRegion eleb = new TextureRegion();
		eleb.a(elefg, 128, 0, 64, elefg.r);
		Image r = new Image(eleb);
		tiles.b(r);
		r.b(j_2 - r.j_2);
		float x = 60;
		TextureRegion elem = new TextureRegion();
		elem.a(elefg, 64, 0, 64, elefg.r);
		do {
			Image e = new Image(elem);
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
