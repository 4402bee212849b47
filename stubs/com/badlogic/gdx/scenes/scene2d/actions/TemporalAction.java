// Stand-in for libGDX 1.9.2 TemporalAction (never named in the source): duration, elapsed time, interpolation.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;

public abstract class TemporalAction extends Action {
	public float duration, time;
	public Interpolation interpolation;
	private boolean began, complete;

	public boolean act (float delta) {
		if (complete) return true;
		if (!began) {
			begin();
			began = true;
		}
		time += delta;
		complete = time >= duration;
		float percent;
		if (complete)
			percent = 1;
		else {
			percent = time / duration;
			if (interpolation != null) percent = interpolation.apply(percent);
		}
		// No reverse flag and no end() call on completion, unlike libGDX.
		update(percent);
		return complete;
	}

	protected void begin () {
	}

	protected abstract void update (float percent);
}
