// Stand-in for libGDX 1.9.2 Actor (obfuscated name g.a.b_2): scene graph, actions, listeners and events only; draws nothing.
package com.badlogic.gdx.g.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.utils.a_2;

public class b_2 {
	/** stage */
	i a;
	/** parent */
	public e b;
	final a_2<d> listeners = new a_2<d>();
	final a_2<d> captureListeners = new a_2<d>();
	/** actions */
	public final a_2<Action> c = new a_2<Action>();
	/** name */
	public String d_3;
	/** touchable */
	public k e_3 = k.a;
	/** visible */
	public boolean f_3 = true;
	/** x, y */
	public float h_2, i_2;
	/** width, height */
	public float j_2, k_2;
	/** originX, originY */
	public float l, m;
	/** scaleX, scaleY */
	public float n = 1, o_2 = 1;
	/** rotation */
	public float p_2;
	/** color */
	public final com.badlogic.gdx.graphics.b_2 q = new com.badlogic.gdx.graphics.b_2(1, 1, 1, 1);

	/** act: runs the actions; an action that is done is removed. */
	public void a (float delta) {
		for (int i = 0; i < c.b; i++) {
			Action action = c.get(i);
			if (action.a(delta) && i < c.b) {
				int index = c.get(i) == action ? i : c.indexOf(action, true);
				if (index != -1) {
					c.removeIndex(index);
					action.a((b_2)null);
					i--;
				}
			}
		}
	}

	/** draw: nothing is drawn. */
	public void a (com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
	}

	/** hit(x, y, touchable) in local coordinates */
	public b_2 a (float x, float y, boolean touchable) {
		if (touchable && e_3 != k.a) return null;
		return x >= 0 && x < j_2 && y >= 0 && y < k_2 ? this : null;
	}

	/** fire: capture phase from the root down to this actor, then bubble back up. Returns cancelled. */
	public boolean a (c_2 event) {
		if (event.a == null) event.a = a;
		event.b = this;
		a_2<e> ancestors = new a_2<e>();
		for (e parent = b; parent != null; parent = parent.b)
			ancestors.add(parent);
		for (int i = ancestors.b - 1; i >= 0; i--) {
			ancestors.get(i).notify(event, true);
			if (event.g) return event.h;
		}
		notify(event, true);
		if (event.g) return event.h;
		notify(event, false);
		if (!event.e || event.g) return event.h;
		for (int i = 0; i < ancestors.b; i++) {
			ancestors.get(i).notify(event, false);
			if (event.g) return event.h;
		}
		return event.h;
	}

	boolean notify (c_2 event, boolean capture) {
		a_2<d> list = capture ? captureListeners : listeners;
		if (list.b == 0) return event.h;
		event.c = this;
		if (event.a == null) event.a = a;
		Object[] copy = java.util.Arrays.copyOf(list.a, list.b);
		for (Object o : copy) {
			d listener = (d)o;
			if (listener.a(event)) {
				event.f = true;
				if (event instanceof f) {
					f input = (f)event;
					if (input.i == f.TOUCH_DOWN && event.a != null) event.a.addTouchFocus(listener, this, input.b, input.l, input.m);
				}
			}
		}
		return event.h;
	}

	/** addListener */
	public boolean a (d listener) {
		if (listeners.contains(listener, true)) return false;
		listeners.add(listener);
		return true;
	}

	public boolean addListener (d listener) {
		return a(listener);
	}

	public boolean removeListener (d listener) {
		return listeners.removeValue(listener, true);
	}

	/** addCaptureListener */
	public boolean c (d listener) {
		if (captureListeners.contains(listener, true)) return false;
		captureListeners.add(listener);
		return true;
	}

	/** addAction */
	public void a (Action action) {
		action.a(this);
		c.add(action);
	}

	/** clearActions */
	public void c () {
		for (int i = c.b - 1; i >= 0; i--)
			c.get(i).a((b_2)null);
		c.clear();
	}

	/** setStage */
	protected void a (i stage) {
		a = stage;
	}

	/** setParent */
	protected void a (e parent) {
		b = parent;
	}

	public boolean isDescendantOf (b_2 actor) {
		for (b_2 parent = this; parent != null; parent = parent.b)
			if (parent == actor) return true;
		return false;
	}

	/** remove: from the parent, if any */
	public boolean b () {
		if (b != null) return b.removeActor(this, true);
		return false;
	}

	/** setPosition */
	public void a (float x, float y) {
		if (h_2 != x || i_2 != y) {
			h_2 = x;
			i_2 = y;
		}
	}

	public void setPosition (float x, float y) {
		a(x, y);
	}

	/** setPosition(x, y, alignment): center 1, top 2, bottom 4, left 8, right 16 */
	public void a (float x, float y, int alignment) {
		if ((alignment & 16) != 0)
			x -= j_2;
		else if ((alignment & 8) == 0) x -= j_2 / 2;
		if ((alignment & 2) != 0)
			y -= k_2;
		else if ((alignment & 4) == 0) y -= k_2 / 2;
		if (h_2 != x || i_2 != y) {
			h_2 = x;
			i_2 = y;
		}
	}

	/** moveBy */
	public void b (float x, float y) {
		h_2 += x;
		i_2 += y;
	}

	/** setX */
	public void b (float x) {
		h_2 = x;
	}

	/** setY */
	public void c (float y) {
		i_2 = y;
	}

	public float getY () {
		return i_2;
	}

	/** setWidth */
	public void d (float width) {
		j_2 = width;
	}

	/** setHeight */
	public void e (float height) {
		k_2 = height;
	}

	/** setSize */
	public void c (float width, float height) {
		j_2 = width;
		k_2 = height;
	}

	/** getRight */
	public float f () {
		return h_2 + j_2;
	}

	public float getRight () {
		return f();
	}

	/** getTop */
	public float e () {
		return i_2 + k_2;
	}

	public float getTop () {
		return e();
	}

	/** setOrigin */
	public void d (float originX, float originY) {
		l = originX;
		m = originY;
	}

	/** setScale(x, y) */
	public void e (float scaleX, float scaleY) {
		n = scaleX;
		o_2 = scaleY;
	}

	/** setScale(xy) */
	public void h (float scaleXY) {
		n = scaleXY;
		o_2 = scaleXY;
	}

	/** setScaleX */
	public void f (float scaleX) {
		n = scaleX;
	}

	/** setScaleY */
	public void g (float scaleY) {
		o_2 = scaleY;
	}

	/** setRotation */
	public void i (float degrees) {
		p_2 = degrees;
	}

	/** rotateBy */
	public void j (float amountInDegrees) {
		p_2 += amountInDegrees;
	}

	/** setColor(r, g, b, a) */
	public void b (float r, float g, float b, float a) {
		q.I = r;
		q.J = g;
		q.K = b;
		q.L = a;
	}

	/** stageToLocalCoordinates */
	public Vector2 stageToLocalCoordinates (Vector2 stageCoords) {
		if (b != null) b.stageToLocalCoordinates(stageCoords);
		parentToLocalCoordinates(stageCoords);
		return stageCoords;
	}

	/** parentToLocalCoordinates: minus x/y, then undoes rotation and scale about the origin. */
	public Vector2 parentToLocalCoordinates (Vector2 parentCoords) {
		if (p_2 == 0) {
			if (n == 1 && o_2 == 1) {
				parentCoords.d -= h_2;
				parentCoords.e -= i_2;
			} else {
				parentCoords.d = (parentCoords.d - h_2 - l) / n + l;
				parentCoords.e = (parentCoords.e - i_2 - m) / o_2 + m;
			}
		} else {
			float cos = (float)Math.cos(Math.toRadians(p_2)), sin = (float)Math.sin(Math.toRadians(p_2));
			float tox = parentCoords.d - h_2 - l, toy = parentCoords.e - i_2 - m;
			parentCoords.d = (tox * cos + toy * sin) / n + l;
			parentCoords.e = (tox * -sin + toy * cos) / o_2 + m;
		}
		return parentCoords;
	}

	public String toString () {
		String name = d_3;
		if (name == null) {
			name = getClass().getName();
			int dotIndex = name.lastIndexOf('.');
			if (dotIndex != -1) name = name.substring(dotIndex + 1);
		}
		return name;
	}
}
