package com.framework.actors;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.bravotix.BaseActor;
import com.engine.scene.AnimationActor;

/**
 * Group that takes BaseActor animations as children
 */
public class ActorGroup extends Group {

	/**
	 * A BaseActor is wrapped in an AnimationActor; the group's child is the wrapper.
	 */
	public void addActor(BaseActor actor) {
		addActor(new AnimationActor(actor));
	}
}
