package com.game;

import com.badlogic.gdx.scenes.scene2d.Event;

/**
 * The event the game's actors fire to their listeners: {@code i} is its type.
 * Pooled (see GameObject.spawnParticle), so reset clears it.
 */
public class Particle extends Event {
	public int type;

	public Particle(int type) {
		this.type = type;
	}

	@Override
	public void reset() {
		super.reset();
		type = 0;
	}
}
