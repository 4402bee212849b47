package com.framework.actors;

import com.badlogic.gdx.g.a.e;
import com.bravotix.BaseActor;
import com.engine.scene.AnimationActor;

/**
 * Group that takes BaseActor animations as children
 */
public class ActorGroup extends e {

	public void addActor(BaseActor actor) {
		b(new AnimationActor(actor));
	}

	public boolean remove() {
		return b();
	}
}
