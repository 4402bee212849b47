// Stand-in for libGDX 1.9.2 Event (obfuscated name g.a.c_2): fields a stage, b target, c listener actor, e bubbles, f handled, g stopped, h cancelled.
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
