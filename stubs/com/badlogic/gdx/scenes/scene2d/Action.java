// Stand-in for libGDX 1.9.2 Action: act returns done, setActor sets the actor.
package com.badlogic.gdx.scenes.scene2d;


public abstract class Action {
	protected Actor target;

	/** Returns true when done */
	public abstract boolean act (float delta);

	/** setActor; the target follows it when none was set */
	public void setActor (Actor actor) {
		if (target == null) target = actor;
	}
}
