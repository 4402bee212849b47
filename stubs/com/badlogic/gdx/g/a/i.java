// Stand-in for libGDX 1.9.2 Stage (obfuscated name g.a.i): root group, act, touch/key input through the viewport to listeners; draws nothing.
package com.badlogic.gdx.g.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.a_2;

public class i {
	/** viewport */
	public com.badlogic.gdx.utils.c.c b;
	/** batch */
	public com.badlogic.gdx.graphics.g2d.a_2 c;
	/** root */
	public e d;
	b_2 keyboardFocus;
	final a_2<TouchFocus> touchFocuses = new a_2<TouchFocus>();

	public i (com.badlogic.gdx.utils.c.c viewport, com.badlogic.gdx.graphics.g2d.a_2 batch) {
		b = viewport;
		c = batch;
		d = new e();
		d.a(this);
		if (com.badlogic.gdx.h.b != null) viewport.update(com.badlogic.gdx.h.b.a(), com.badlogic.gdx.h.b.b(), true);
	}

	/** act */
	public void a (float delta) {
		d.a(delta);
	}

	/** draw: walks the actors between batch begin and end; nothing is drawn. */
	public void a () {
		if (b.a != null) b.a.a();
		if (!d.f_3) return;
		if (c != null) c.a();
		d.a(c, 1);
		if (c != null) c.b();
	}

	/** addActor */
	public void a (b_2 actor) {
		d.b(actor);
	}

	/** hit in stage coordinates */
	public b_2 a (float stageX, float stageY, boolean touchable) {
		Vector2 point = d.parentToLocalCoordinates(new Vector2(stageX, stageY));
		return d.a(point.d, point.e, touchable);
	}

	/** screen coordinates (y down) to stage coordinates, through the viewport and its camera */
	public Vector2 screenToStageCoordinates (Vector2 screen) {
		com.badlogic.gdx.utils.c.c vp = b;
		if (vp.f > 0 && vp.g_3 > 0 && vp.a != null && com.badlogic.gdx.h.b != null) return vp.unproject(screen);
		float sw = vp.f > 0 ? vp.f : vp.b, sh = vp.g_3 > 0 ? vp.g_3 : vp.c;
		return screen.set(screen.d * vp.b / sw, vp.c - screen.e * vp.c / sh);
	}

	private f event (int type, int screenX, int screenY, int pointer, int button) {
		Vector2 p = screenToStageCoordinates(new Vector2(screenX, screenY));
		f event = new f();
		event.a = this;
		event.i = type;
		event.j = p.d;
		event.k = p.e;
		event.l = pointer;
		event.m = button;
		return event;
	}

	/** touchDown */
	public boolean a (int screenX, int screenY, int pointer, int button) {
		f event = event(f.TOUCH_DOWN, screenX, screenY, pointer, button);
		b_2 target = a(event.j, event.k, true);
		if (target == null) {
			if (d.e_3 == k.a) d.a(event);
		} else
			target.a(event);
		return event.f;
	}

	/** touchUp: goes to the listeners that took the touch down of this pointer */
	public boolean b (int screenX, int screenY, int pointer, int button) {
		f event = event(f.TOUCH_UP, screenX, screenY, pointer, button);
		for (Object o : java.util.Arrays.copyOf(touchFocuses.a, touchFocuses.b)) {
			TouchFocus focus = (TouchFocus)o;
			if (focus.pointer != pointer || focus.button != button) continue;
			if (!touchFocuses.removeValue(focus, true)) continue;
			event.b = focus.target;
			event.c = focus.listenerActor;
			if (focus.listener.a(event)) event.f = true;
		}
		return event.f;
	}

	/** touchDragged */
	public boolean a (int screenX, int screenY, int pointer) {
		f event = event(f.TOUCH_DRAGGED, screenX, screenY, pointer, 0);
		for (Object o : java.util.Arrays.copyOf(touchFocuses.a, touchFocuses.b)) {
			TouchFocus focus = (TouchFocus)o;
			if (focus.pointer != pointer || !touchFocuses.contains(focus, true)) continue;
			event.b = focus.target;
			event.c = focus.listenerActor;
			if (focus.listener.a(event)) event.f = true;
		}
		return event.f;
	}

	private boolean key (int type, int keycode) {
		f event = new f();
		event.a = this;
		event.i = type;
		event.n = keycode;
		(keyboardFocus == null ? d : keyboardFocus).a(event);
		return event.f;
	}

	/** keyDown */
	public boolean a (int keycode) {
		return key(f.KEY_DOWN, keycode);
	}

	/** keyUp */
	public boolean b (int keycode) {
		return key(f.KEY_UP, keycode);
	}

	public void addTouchFocus (d listener, b_2 listenerActor, b_2 target, int pointer, int button) {
		TouchFocus focus = new TouchFocus();
		focus.listener = listener;
		focus.listenerActor = listenerActor;
		focus.target = target;
		focus.pointer = pointer;
		focus.button = button;
		touchFocuses.add(focus);
	}

	/** cancels the actor's touch focus (its listeners get a touch up far away) and drops the keyboard focus in it */
	public void unfocus (b_2 actor) {
		for (Object o : java.util.Arrays.copyOf(touchFocuses.a, touchFocuses.b)) {
			TouchFocus focus = (TouchFocus)o;
			if (focus.listenerActor != actor || !touchFocuses.removeValue(focus, true)) continue;
			f event = new f();
			event.a = this;
			event.i = f.TOUCH_UP;
			event.j = event.k = Integer.MIN_VALUE;
			event.b = focus.target;
			event.c = focus.listenerActor;
			event.l = focus.pointer;
			event.m = focus.button;
			focus.listener.a(event);
		}
		if (keyboardFocus != null && keyboardFocus.isDescendantOf(actor)) keyboardFocus = null;
	}

	static final class TouchFocus {
		d listener;
		b_2 listenerActor, target;
		int pointer, button;
	}
}
