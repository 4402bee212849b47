/*
 * This is a fire effect made of FireParticle actors. It creates one particle per 1200 square units
 * of area; for example, 64 by 96 gives 5. Every idle particle is respawned at a random point along
 * the bottom edge and sent upward with a moveTo, a random scale and the 12-frame fire animation.
 * onStep refills idle particles only while emitting is set, but it always advances the group, so
 * particles already in flight still finish after emitting stops.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.game.shape.GameObject;

public class FireEmitter extends GameObject {
	private Group particles;
	private Array<FireParticle> fireParticles;
	protected boolean emitting = true;
	public float spawnInterval;

	public FireEmitter(float width, float height) {
		particles = new Group();
		ignoresGravity = true;
		setFrozen(true);
		setSize(width, height);
		fireParticles = new Array<FireParticle>();
		int n = (int) ((width * height) / 1200);
		particles.transform = false;
		while (n-- > 0) {
			FireParticle child = new FireParticle();
			fireParticles.add(child);
			particles.addActor(child);
		}
		resetParticles();
		spawnInterval = 4;
	}

	public final boolean isEmitting() {
		return emitting;
	}
	// Restarts every particle that has no running action
	private void resetParticles() {
		for (int i = 0; i < fireParticles.size; i++) {
			FireParticle particle = fireParticles.get(i);
			// libGDX removes an action from the actor once it completes, so an empty action list
			// marks a particle that has finished.
			if (particle.actions.size == 0) {
				particle.setPosition(-width / 2 + (float) Math.random() * width, -height / 2
						+ (float) Math.random() * 6);
				// The target x falls in [-15, 15) and the target height is 0.7 to 1.2 times half
				// the height. The move takes 0.3 to 0.6 seconds.
				particle.addAction(Actions.moveTo((float) (Math.random() * 30 - 15), height / 2
						* (0.7f + (float) Math.random() * 0.5f),
						(float) (0.3f + Math.random() * 0.3f), null));
				// The scale ranges from 0.3 to 4.3.
				particle.setScale((float) (0.3f + Math.random() * 4));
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
		particles.act(delta);
	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		if (!culled) {
			// Particle positions are relative to the centre, so the group is placed at x, y.
			particles.setPosition(x, y);
			particles.draw(batch, parentAlpha);
		}
	}
}
