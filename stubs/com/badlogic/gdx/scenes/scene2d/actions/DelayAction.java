// Stand-in for libGDX 1.9.2 DelayAction: waits its duration, then runs its action.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class DelayAction extends Action {
	public float duration;
	public float time;
	public Action action;

	public void setAction (Action action) {
		this.action = action;
	}

	/** setActor, also of the delayed action */
	public void setActor (Actor actor) {
		if (action != null) action.setActor(actor);
		super.setActor(actor);
	}

	public boolean act (float delta) {
		if (time < duration) {
			time += delta;
			if (time < duration) return false;
			delta = time - duration;
		}
		if (action == null) return true;
		return action.act(delta);
	}
}
