package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.shape.GameObject;

public final class WhiteGem extends GameObject {
	private Image shine;
	private float shineTimer;
	public int id;
	private static int nextId = 0;

	public WhiteGem() {
		c(46, 46);
		Image gem = MrTocGame.createImage("white_gem");
		b(gem);
		gem.b(-gem.j_2 / 2);
		gem.c(-gem.k_2 / 2);
		shine = MrTocGame.createImage("whitegem_shine");
		shine.d(shine.j_2 / 2, shine.k_2 / 2);
		b(shine);
		shine.a(-shine.j_2 + (float) (j_2 * Math.random()), -shine.k_2 / 2 + (float) (k_2 / 2 * Math.random()));
		id = nextId;
		nextId++;
	}

	@Override
	public final void onStep(float delta) {
		super.onStep(delta);
		shineTimer -= delta;
		if (shineTimer < 0) {
			shineTimer = 2;
			shine.a(-shine.j_2 + (float) (j_2 * Math.random()), -shine.k_2 / 2 + (float) (k_2 / 2 * Math
					.random()));
			shine.a(Actions.a(1, 0.75f));
			com.badlogic.gdx.g.a.a.c dur = Actions.a(com.badlogic.gdx.g.a.a.c.class);
			dur.d = 0.8f;
			dur.a(Actions.a(0, 0.5f));
			dur.a(shine);
			shine.a(dur);
		}
		shine.j(120 * delta);
	}

	public static void resetIds() {
		nextId = 0;
	}
}
