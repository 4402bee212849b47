package com.fendeto.games.mrtoc.level;

import com.fendeto.games.mrtoc.MrTocGame;
import com.game.shape.GameObject;

public final class WhiteGem extends GameObject {
	private com.badlogic.gdx.g.a.b.e shine;
	private float shineTimer;
	public int id;
	private static int nextId = 0;

	public WhiteGem() {
		c(46, 46);
		com.badlogic.gdx.g.a.b.e gem = MrTocGame.createImage("white_gem");
		addChild(gem);
		gem.b(-gem.j_2 / 2);
		gem.c(-gem.k_2 / 2);
		shine = MrTocGame.createImage("whitegem_shine");
		shine.d(shine.j_2 / 2, shine.k_2 / 2);
		addChild(shine);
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
			shine.a(com.badlogic.gdx.g.a.a.a_2.a(1, 0.75f));
			com.badlogic.gdx.g.a.a.c dur = com.badlogic.gdx.g.a.a.a_2.a(com.badlogic.gdx.g.a.a.c.class);
			dur.d = 0.8f;
			dur.a(com.badlogic.gdx.g.a.a.a_2.a(0, 0.5f));
			dur.a(shine);
			shine.a(dur);
		}
		shine.j(120 * delta);
	}

	public static void resetIds() {
		nextId = 0;
	}
}
