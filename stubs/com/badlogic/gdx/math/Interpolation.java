// Stand-in for libGDX 1.9.2 Interpolation: fade, circleOut, bounceOut, apply.
package com.badlogic.gdx.math;

/**
 * Only apply(a) exists here; libGDX also has apply(start, end, a), giving start + (end - start) *
 * apply(a).
 */
public abstract class Interpolation {
	public static final Interpolation fade = new Interpolation() {
		public float apply (float a) {
			return a * a * a * (a * (a * 6 - 15) + 10);
		}
	};

	public static final Interpolation circleOut = new Interpolation() {
		public float apply (float a) {
			a--;
			return (float)Math.sqrt(1 - a * a);
		}
	};

	public static final Interpolation bounceOut = new Interpolation() {
		final float[] widths = {0.68f, 0.34f, 0.2f, 0.15f}, heights = {1, 0.26f, 0.11f, 0.03f};

		public float apply (float a) {
			if (a == 1) return 1;
			a += widths[0] / 2;
			float width = 0, height = 0;
			for (int i = 0; i < widths.length; i++) {
				width = widths[i];
				if (a <= width) {
					height = heights[i];
					break;
				}
				a -= width;
			}
			a /= width;
			float z = 4 / width * height * a;
			return 1 - (z - z * a) * width;
		}
	};

	/** @param a alpha value between 0 and 1 */
	public abstract float apply (float a);
}
