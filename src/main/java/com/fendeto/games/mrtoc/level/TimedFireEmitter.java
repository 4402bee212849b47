/*
 * This emitter cycles every 6 seconds, emitting for the first 4 seconds and pausing for the last
 * 2. The starting phase is random, so separate emitters do not flicker together.
 */
package com.fendeto.games.mrtoc.level;

public final class TimedFireEmitter extends FireEmitter {
	private float onTime;
	private float offTime;
	private float cycleTimer;

	public TimedFireEmitter(float width, float height) {
		super(width, height);
		onTime = 4;
		offTime = 2;
		cycleTimer = onTime + offTime;
		cycleTimer = (float) (cycleTimer * Math.random());
	}

	@Override
	public final void onStep(float delta) {
		cycleTimer -= delta;
		// For example, with the timer at 5 it emits, and at 1.5 it does not.
		if (cycleTimer > offTime) {
			emitting = true;
		} else {
			emitting = false;
		}
		if (cycleTimer < 0) {
			cycleTimer = onTime + offTime;
		}
		super.onStep(delta);
	}
}
