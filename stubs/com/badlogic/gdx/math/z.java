// Stand-in for libGDX 1.9.2 Polygon (obfuscated name math.z): local vertices moved by a position, contains.
package com.badlogic.gdx.math;

public class z {
	/** localVertices */
	public float[] a;
	/** dirty */
	public boolean b = true;
	private float[] world;
	private float x, y;

	public z () {
		a = new float[0];
	}

	public z (float[] vertices) {
		a = vertices;
	}

	/** setPosition(x, y) */
	public void a (float x, float y) {
		this.x = x;
		this.y = y;
		b = true;
	}

	/** getTransformedVertices */
	public float[] a () {
		if (!b && world != null && world.length == a.length) return world;
		b = false;
		if (world == null || world.length != a.length) world = new float[a.length];
		for (int i = 0; i < a.length; i += 2) {
			world[i] = a[i] + x;
			world[i + 1] = a[i + 1] + y;
		}
		return world;
	}

	/** contains(x, y), as libGDX's Intersector.isPointInPolygon */
	public boolean contains (float x, float y) {
		float[] v = a();
		boolean oddNodes = false;
		for (int i = 0, j = v.length - 2; i < v.length; j = i, i += 2) {
			float yi = v[i + 1], yj = v[j + 1];
			if ((yi < y && yj >= y) || (yj < y && yi >= y)) {
				if (v[i] + (y - yi) / (yj - yi) * (v[j] - v[i]) < x) oddNodes = !oddNodes;
			}
		}
		return oddNodes;
	}
}
