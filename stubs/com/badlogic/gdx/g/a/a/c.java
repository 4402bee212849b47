// Stand-in for libGDX 1.9.2 DelayAction (obfuscated name g.a.a.c): field d duration, a(Action) setAction, a(Actor) setActor.
package com.badlogic.gdx.g.a.a;

import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.scenes.scene2d.Action;

public class c extends Action {
	/** duration */
	public float d;
	public float time;
	public Action action;

	/** setAction */
	public void a (Action action) {
		this.action = action;
	}

	/** setActor, also of the delayed action */
	public void a (b_2 actor) {
		if (action != null) action.a(actor);
		super.a(actor);
	}

	public boolean a (float delta) {
		if (time < d) {
			time += delta;
			if (time < d) return false;
			delta = time - d;
		}
		if (action == null) return true;
		return action.a(delta);
	}
}
