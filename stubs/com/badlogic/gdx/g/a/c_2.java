// Stand-in for libGDX 1.9.2 Event (obfuscated name g.a.c_2): fields a stage, b target, c listener actor, e bubbles, f handled, g stopped, h cancelled.
package com.badlogic.gdx.g.a;

import com.badlogic.gdx.utils.Pool;

public class c_2 implements Pool.Poolable {
	public i a;
	public b_2 b;
	public b_2 c;
	public boolean e = true;
	public boolean f, g, h;

	public void reset () {
		a = null;
		b = null;
		c = null;
		e = true;
		f = false;
		g = false;
		h = false;
	}
}
