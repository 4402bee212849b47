// Stand-in for libGDX 1.9.2 ClickListener: clicked(event, x, y) on touch up over the actor after a touch down on it.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class ClickListener extends InputListener {
	private static final float tapSquareSize = 14;
	private float touchDownX = -1, touchDownY = -1;
	private int pressedPointer = -1;
	private boolean pressed, cancelled;

	public void clicked (InputEvent event, float x, float y) {
	}

	public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
		// No button filter or visual pressed state here, and touchUp counts no taps, unlike
		// libGDX.
		if (pressed) return false;
		pressed = true;
		pressedPointer = pointer;
		touchDownX = x;
		touchDownY = y;
		return true;
	}

	public void touchDragged (InputEvent event, float x, float y, int pointer) {
		if (pointer != pressedPointer || cancelled) return;
		pressed = isOver(event.listenerActor, x, y);
		if (!pressed) touchDownX = touchDownY = -1;
	}

	public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
		if (pointer == pressedPointer) {
			if (!cancelled && isOver(event.listenerActor, x, y)) clicked(event, x, y);
			pressed = false;
			pressedPointer = -1;
			cancelled = false;
		}
	}

	boolean isOver (Actor actor, float x, float y) {
		Actor hit = actor.hit(x, y, true);
		if (hit == null || !hit.isDescendantOf(actor))
			return touchDownX != -1 && Math.abs(x - touchDownX) < tapSquareSize && Math.abs(y - touchDownY) < tapSquareSize;
		return true;
	}
}
