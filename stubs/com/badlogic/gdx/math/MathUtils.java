// Stand-in for libGDX 1.9.2 MathUtils: sin, cos, atan2.
package com.badlogic.gdx.math;

public final class MathUtils {
	public static float sin (float radians) {
		// Exact here; libGDX approximates with a table.
		return (float)Math.sin(radians);
	}

	public static float cos (float radians) {
		return (float)Math.cos(radians);
	}

	public static float atan2 (float y, float x) {
		return (float)Math.atan2(y, x);
	}
}
