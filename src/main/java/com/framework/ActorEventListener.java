package com.framework;

import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.g.a.c_2;
import com.badlogic.gdx.g.a.d;
import com.game.Particle;

/**
 * Listens for the Particle events an actor fires and hands over their type and the actor that fired them
 */
public abstract class ActorEventListener implements d {

	@Override
	public boolean a(c_2 event) {
		if (!(event instanceof Particle)) {
			return false;
		}
		onEvent(((Particle) event).i, event.b);
		return true;
	}

	protected abstract void onEvent(int type, b_2 actor);
}
