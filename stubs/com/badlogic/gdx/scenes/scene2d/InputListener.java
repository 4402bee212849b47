// Stand-in for libGDX 1.9.2 InputListener (never named in the source): turns an InputEvent into touch/key calls in the listener actor's coordinates.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.g.a.c_2;
import com.badlogic.gdx.g.a.d;
import com.badlogic.gdx.g.a.f;
import com.badlogic.gdx.math.Vector2;

public class InputListener implements d {
	public boolean a (c_2 e) {
		if (!(e instanceof f)) return false;
		f event = (f)e;
		if (event.i == f.KEY_DOWN) return keyDown(event, event.n);
		if (event.i == f.KEY_UP) return keyUp(event, event.n);
		Vector2 p = new Vector2(event.j, event.k);
		if (event.c != null) event.c.stageToLocalCoordinates(p);
		if (event.i == f.TOUCH_DOWN) return a(event, p.d, p.e, event.l, event.m);
		if (event.i == f.TOUCH_UP) {
			b(event, p.d, p.e, event.l, event.m);
			return true;
		}
		if (event.i == f.TOUCH_DRAGGED) {
			a(event, p.d, p.e, event.l);
			return true;
		}
		return false;
	}

	/** touchDown */
	public boolean a (f event, float x, float y, int pointer, int button) {
		return false;
	}

	/** touchUp */
	public void b (f event, float x, float y, int pointer, int button) {
	}

	/** touchDragged */
	public void a (f event, float x, float y, int pointer) {
	}

	public boolean keyDown (f event, int keycode) {
		return false;
	}

	public boolean keyUp (f event, int keycode) {
		return false;
	}
}
