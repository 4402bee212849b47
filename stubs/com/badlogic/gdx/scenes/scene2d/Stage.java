// Stand-in for libGDX 1.9.2 Stage: root group, act, touch/key input through the viewport to listeners; draws nothing.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.Viewport;
import java.util.Arrays;

public class Stage {
	public Viewport viewport;
	public Batch batch;
	public Group root;
	Actor keyboardFocus;
	final Array<TouchFocus> touchFocuses = new Array<TouchFocus>();

	public Stage (Viewport viewport, Batch batch) {
		this.viewport = viewport;
		this.batch = batch;
		root = new Group();
		root.setStage(this);
		// Skipped when Gdx.graphics is null; libGDX's constructor always updates the viewport
		// here.
		if (Gdx.graphics != null) viewport.update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
	}

	public void act (float delta) {
		root.act(delta);
	}

	/** Walks the actors between batch begin and end; nothing is drawn. */
	public void draw () {
		if (viewport.camera != null) viewport.camera.update();
		if (!root.visible) return;
		// The batch's projection matrix is not set from the camera, as libGDX does before begin.
		if (batch != null) batch.begin();
		root.draw(batch, 1);
		if (batch != null) batch.end();
	}

	public void addActor (Actor actor) {
		root.addActor(actor);
	}

	/** hit in stage coordinates */
	public Actor hit (float stageX, float stageY, boolean touchable) {
		Vector2 point = root.parentToLocalCoordinates(new Vector2(stageX, stageY));
		return root.hit(point.x, point.y, touchable);
	}

	/** screen coordinates (y down) to stage coordinates, through the viewport and its camera */
	public Vector2 screenToStageCoordinates (Vector2 screen) {
		Viewport vp = viewport;
		if (vp.screenWidth > 0 && vp.screenHeight > 0 && vp.camera != null && Gdx.graphics != null) return vp.unproject(screen);
		// Fallback not in libGDX, which only unprojects: with no screen size the world size is
		// used, e.g. world 800x480 turns screen (100, 80) into stage (100, 400).
		float sw = vp.screenWidth > 0 ? vp.screenWidth : vp.worldWidth, sh = vp.screenHeight > 0 ? vp.screenHeight : vp.worldHeight;
		return screen.set(screen.x * vp.worldWidth / sw, vp.worldHeight - screen.y * vp.worldHeight / sh);
	}

	private InputEvent event (int type, int screenX, int screenY, int pointer, int button) {
		Vector2 p = screenToStageCoordinates(new Vector2(screenX, screenY));
		InputEvent event = new InputEvent();
		event.stage = this;
		event.type = type;
		event.stageX = p.x;
		event.stageY = p.y;
		event.pointer = pointer;
		event.button = button;
		return event;
	}

	public boolean touchDown (int screenX, int screenY, int pointer, int button) {
		// libGDX first drops touches outside the viewport and records per-pointer state; neither
		// happens here.
		InputEvent event = event(InputEvent.TOUCH_DOWN, screenX, screenY, pointer, button);
		Actor target = hit(event.stageX, event.stageY, true);
		if (target == null) {
			if (root.touchable == Touchable.enabled) root.fire(event);
		} else
			target.fire(event);
		return event.handled;
	}

	/** Goes to the listeners that took the touch down of this pointer */
	public boolean touchUp (int screenX, int screenY, int pointer, int button) {
		InputEvent event = event(InputEvent.TOUCH_UP, screenX, screenY, pointer, button);
		for (Object o : Arrays.copyOf(touchFocuses.items, touchFocuses.size)) {
			TouchFocus focus = (TouchFocus)o;
			if (focus.pointer != pointer || focus.button != button) continue;
			if (!touchFocuses.removeValue(focus, true)) continue;
			event.targetActor = focus.target;
			event.listenerActor = focus.listenerActor;
			if (focus.listener.handle(event)) event.handled = true;
		}
		return event.handled;
	}

	public boolean touchDragged (int screenX, int screenY, int pointer) {
		InputEvent event = event(InputEvent.TOUCH_DRAGGED, screenX, screenY, pointer, 0);
		for (Object o : Arrays.copyOf(touchFocuses.items, touchFocuses.size)) {
			TouchFocus focus = (TouchFocus)o;
			if (focus.pointer != pointer || !touchFocuses.contains(focus, true)) continue;
			event.targetActor = focus.target;
			event.listenerActor = focus.listenerActor;
			if (focus.listener.handle(event)) event.handled = true;
		}
		return event.handled;
	}

	private boolean key (int type, int keycode) {
		InputEvent event = new InputEvent();
		event.stage = this;
		event.type = type;
		event.keyCode = keycode;
		(keyboardFocus == null ? root : keyboardFocus).fire(event);
		return event.handled;
	}

	public boolean keyDown (int keycode) {
		return key(InputEvent.KEY_DOWN, keycode);
	}

	public boolean keyUp (int keycode) {
		return key(InputEvent.KEY_UP, keycode);
	}

	public void addTouchFocus (EventListener listener, Actor listenerActor, Actor target, int pointer, int button) {
		TouchFocus focus = new TouchFocus();
		focus.listener = listener;
		focus.listenerActor = listenerActor;
		focus.target = target;
		focus.pointer = pointer;
		focus.button = button;
		touchFocuses.add(focus);
	}

	/** cancels the actor's touch focus (its listeners get a touch up far away) and drops the keyboard focus in it */
	public void unfocus (Actor actor) {
		for (Object o : Arrays.copyOf(touchFocuses.items, touchFocuses.size)) {
			TouchFocus focus = (TouchFocus)o;
			if (focus.listenerActor != actor || !touchFocuses.removeValue(focus, true)) continue;
			InputEvent event = new InputEvent();
			event.stage = this;
			event.type = InputEvent.TOUCH_UP;
			event.stageX = event.stageY = Integer.MIN_VALUE;
			event.targetActor = focus.target;
			event.listenerActor = focus.listenerActor;
			event.pointer = focus.pointer;
			event.button = focus.button;
			focus.listener.handle(event);
		}
		// Cleared without the focus events that libGDX's setKeyboardFocus fires.
		if (keyboardFocus != null && keyboardFocus.isDescendantOf(actor)) keyboardFocus = null;
	}

	static final class TouchFocus {
		EventListener listener;
		Actor listenerActor, target;
		int pointer, button;
	}
}
