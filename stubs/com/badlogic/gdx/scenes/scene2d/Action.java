// Stand-in for libGDX 1.9.2 Action (would be g.a.a_2; never named in the source): a(F) act returns done, a(Actor) sets the actor.
package com.badlogic.gdx.scenes.scene2d;


public abstract class Action {
	protected Actor target;

	/** act: returns true when done */
	public abstract boolean act (float delta);

	/** setActor; the target follows it when none was set */
	public void setActor (Actor actor) {
		if (target == null) target = actor;
	}
}
