// Stand-in for libGDX 1.9.2 Vector2 (obfuscated name math.ae): fields d (x), e (y), both method name sets.
package com.badlogic.gdx.math;

public class Vector2 {
	public float d, e;

	public Vector2 () {
	}

	public Vector2 (float x, float y) {
		d = x;
		e = y;
	}

	public Vector2 set (float x, float y) {
		d = x;
		e = y;
		return this;
	}

	public Vector2 a (float x, float y) {
		return set(x, y);
	}

	public Vector2 set (Vector2 v) {
		return set(v.d, v.e);
	}

	public Vector2 a (Vector2 v) {
		return set(v.d, v.e);
	}

	public Vector2 scl (float s) {
		return set(d * s, e * s);
	}

	public Vector2 a (float s) {
		return scl(s);
	}

	public Vector2 nor () {
		float len = (float)Math.sqrt(d * d + e * e);
		if (len != 0) set(d / len, e / len);
		return this;
	}

	public Vector2 b () {
		return nor();
	}

	/** rotate(degrees) */
	public Vector2 b (float degrees) {
		double rad = Math.toRadians(degrees);
		float cos = (float)Math.cos(rad), sin = (float)Math.sin(rad);
		return set(d * cos - e * sin, d * sin + e * cos);
	}

	/** add */
	public Vector2 c (Vector2 v) {
		return set(d + v.d, e + v.e);
	}

	/** sub */
	public Vector2 b (Vector2 v) {
		return set(d - v.d, e - v.e);
	}

	/** cpy */
	public Vector2 a () {
		return new Vector2(d, e);
	}

	/** angle in degrees, 0..360, counter-clockwise from the x axis */
	public float angle () {
		float angle = (float)Math.toDegrees(Math.atan2(e, d));
		return angle < 0 ? angle + 360 : angle;
	}

	public static float dst2 (float x1, float y1, float x2, float y2) {
		float dx = x2 - x1, dy = y2 - y1;
		return dx * dx + dy * dy;
	}

	public String toString () {
		return "(" + d + "," + e + ")";
	}
}
