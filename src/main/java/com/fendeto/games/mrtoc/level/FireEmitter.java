package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.game.shape.GameObject;

public class FireEmitter extends GameObject {
	private com.badlogic.gdx.g.a.e particles;
	private com.badlogic.gdx.utils.a_2<FireParticle> fireParticles;
	protected boolean emitting = true;
	public float spawnInterval;

	public FireEmitter(float width, float height) {
		particles = new com.badlogic.gdx.g.a.e();
		enabled = true;
		setFrozen(true);
		c(width, height);
		fireParticles = new com.badlogic.gdx.utils.a_2<FireParticle>();
		int n = (int) ((width * height) / 1200);
		particles.s_3 = false;
		while (n-- > 0) {
			FireParticle child = new FireParticle();
			fireParticles.a(child);
			particles.b(child);
		}
		resetParticles();
		spawnInterval = 4;
	}

	public final boolean isEmitting() {
		return emitting;
	}
	// Restarts every particle that has no running action
	private void resetParticles() {
		for (int i = 0; i < fireParticles.b; i++) {
			FireParticle particle = fireParticles.a(i);
			if (particle.c.b == 0) {
				particle.a(-j_2 / 2 + (float) Math.random() * j_2, -k_2 / 2
						+ (float) Math.random() * 6);
				particle.a(com.badlogic.gdx.g.a.a.a_2.a((float) (Math.random() * 30 - 15), k_2 / 2
						* (0.7f + (float) Math.random() * 0.5f),
						(float) (0.3f + Math.random() * 0.3f), null));
				particle.h((float) (0.3f + Math.random() * 4));
				particle.sprite.play(new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
						11}, false);
			}
		}
	}

	@Override
	public void onStep(float delta) {
		super.onStep(delta);
		if (emitting) {
			resetParticles();
		}
		particles.a(delta);
	}

	@Override
	public final void a(a_2 batch, float parentAlpha) {
		super.a(batch, parentAlpha);
		if (!culled) {
			particles.a(h_2, i_2);
			particles.a(batch, parentAlpha);
		}
	}
}
