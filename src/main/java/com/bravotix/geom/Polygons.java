package com.bravotix.geom;

/**
 * Conversions of integer point lists.
 */
public final class Polygons {
	private Polygons() {
	}

	/** Returns the points {x0, y0, x1, y1, ...} as a new float array. */
	public static float[] toPolygon(int[] points) {
		float[] vertices = new float[points.length];
		for (int i = 0; i < points.length; i++) {
			// Each int becomes a float, so {1, 2, 3, 4} becomes {1f, 2f, 3f, 4f}. Values beyond
			// 2^24 lose precision.
			vertices[i] = points[i];
		}
		return vertices;
	}
}
