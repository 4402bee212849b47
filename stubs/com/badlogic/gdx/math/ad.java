// Stand-in for libGDX 1.9.2 Rectangle (obfuscated name math.ad): fields c x, d y, e width, f height.
package com.badlogic.gdx.math;

public class ad {
	public float c, d, e, f;

	public ad () {
	}

	public ad (float x, float y, float width, float height) {
		c = x;
		d = y;
		e = width;
		f = height;
	}

	/** contains(x, y) */
	public boolean a (float x, float y) {
		return c <= x && c + e >= x && d <= y && d + f >= y;
	}

	public boolean contains (float x, float y) {
		return a(x, y);
	}

	/** overlaps(r) */
	public boolean a (ad r) {
		return c < r.c + r.e && c + e > r.c && d < r.d + r.f && d + f > r.d;
	}
}
