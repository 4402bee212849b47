package com.game;

import com.badlogic.gdx.scenes.scene2d.Event;

/**
 * The event the game's actors fire to their listeners, with a type code.
 * Pooled (see GameObject.fireEvent), so reset clears it.
 */
public class ActorEvent extends Event {
	public int type;

	public ActorEvent(int type) {
		this.type = type;
	}

	@Override
	public void reset() {
		super.reset();
		// A reused event doesn't carry the old type; 0 matches none of the types the listeners
		// check.
		type = 0;
	}
}
