// Stand-in for libGDX 1.9.2 MathUtils (obfuscated name math.v): sin, cos, atan2.
package com.badlogic.gdx.math;

public final class v {
	/** sin(radians) */
	public static float a (float radians) {
		return (float)Math.sin(radians);
	}

	/** cos(radians) */
	public static float b (float radians) {
		return (float)Math.cos(radians);
	}

	/** atan2(y, x) */
	public static float a (float y, float x) {
		return (float)Math.atan2(y, x);
	}
}
