package com.framework;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.game.ActorEvent;

/**
 * Listens for the ActorEvents an actor fires and hands over their type and the actor that fired them
 */
public abstract class ActorEventListener implements EventListener {

	@Override
	public boolean handle(Event event) {
		// Other events are left unhandled for other listeners.
		if (!(event instanceof ActorEvent)) {
			return false;
		}
		// targetActor is the actor that fired, which can be a child of the one this listener is
		// on.
		onEvent(((ActorEvent) event).type, event.targetActor);
		return true;
	}

	protected abstract void onEvent(int type, Actor actor);
}
