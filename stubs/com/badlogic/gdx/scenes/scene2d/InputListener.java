// Stand-in for libGDX 1.9.2 InputListener (never named in the source): turns an InputEvent into touch/key calls in the listener actor's coordinates.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.math.Vector2;

public class InputListener implements EventListener {
	public boolean handle (Event e) {
		if (!(e instanceof InputEvent)) return false;
		InputEvent event = (InputEvent)e;
		if (event.type == InputEvent.KEY_DOWN) return keyDown(event, event.keyCode);
		if (event.type == InputEvent.KEY_UP) return keyUp(event, event.keyCode);
		Vector2 p = new Vector2(event.stageX, event.stageY);
		if (event.listenerActor != null) event.listenerActor.stageToLocalCoordinates(p);
		if (event.type == InputEvent.TOUCH_DOWN) return touchDown(event, p.x, p.y, event.pointer, event.button);
		if (event.type == InputEvent.TOUCH_UP) {
			touchUp(event, p.x, p.y, event.pointer, event.button);
			return true;
		}
		if (event.type == InputEvent.TOUCH_DRAGGED) {
			touchDragged(event, p.x, p.y, event.pointer);
			return true;
		}
		// Other event types get false here; libGDX also dispatches keyTyped, mouseMoved, enter,
		// exit and scrolled.
		return false;
	}

	public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
		return false;
	}

	public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
	}

	public void touchDragged (InputEvent event, float x, float y, int pointer) {
	}

	public boolean keyDown (InputEvent event, int keycode) {
		return false;
	}

	public boolean keyUp (InputEvent event, int keycode) {
		return false;
	}
}
