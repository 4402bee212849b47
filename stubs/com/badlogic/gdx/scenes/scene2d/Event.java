// Stand-in for libGDX 1.9.2 Event: stage, target and listener actors, bubbles, handled, stopped, cancelled.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.utils.Pool;

public class Event implements Pool.Poolable {
	public Stage stage;
	public Actor targetActor;
	public Actor listenerActor;
	public boolean bubbles = true;
	public boolean handled, stopped, cancelled;

	public void reset () {
		stage = null;
		targetActor = null;
		listenerActor = null;
		bubbles = true;
		handled = false;
		stopped = false;
		cancelled = false;
	}
}
