// Stand-in for libGDX 1.9.2 Vector2: x, y and the operations the game uses.
package com.badlogic.gdx.math;

public class Vector2 {
	public float x, y;

	public Vector2 () {
	}

	public Vector2 (float x, float y) {
		this.x = x;
		this.y = y;
	}

	public Vector2 set (float x, float y) {
		this.x = x;
		this.y = y;
		return this;
	}

	public Vector2 set (Vector2 v) {
		return set(v.x, v.y);
	}

	public Vector2 scl (float s) {
		return set(x * s, y * s);
	}

	public Vector2 nor () {
		float len = (float)Math.sqrt(x * x + y * y);
		if (len != 0) set(x / len, y / len);
		return this;
	}

	public Vector2 rotate (float degrees) {
		double rad = Math.toRadians(degrees);
		float cos = (float)Math.cos(rad), sin = (float)Math.sin(rad);
		return set(x * cos - y * sin, x * sin + y * cos);
	}

	public Vector2 add (Vector2 v) {
		return set(x + v.x, y + v.y);
	}

	public Vector2 sub (Vector2 v) {
		return set(x - v.x, y - v.y);
	}

	public Vector2 cpy () {
		return new Vector2(x, y);
	}

	/** angle in degrees, 0..360, counter-clockwise from the x axis */
	public float angle () {
		float angle = (float)Math.toDegrees(Math.atan2(y, x));
		return angle < 0 ? angle + 360 : angle;
	}

	public static float dst2 (float x1, float y1, float x2, float y2) {
		float dx = x2 - x1, dy = y2 - y1;
		return dx * dx + dy * dy;
	}

	public String toString () {
		return "(" + x + "," + y + ")";
	}
}
