// Stand-in for libGDX 1.9.2 Polygon: local vertices moved by a position, contains.
package com.badlogic.gdx.math;

public class Polygon {
	public float[] localVertices;
	public boolean dirty = true;
	private float[] world;
	private float x, y;

	public Polygon () {
		localVertices = new float[0];
	}

	/**
	 * Accepts an array of any length; libGDX throws below six values, that is three points.
	 */
	public Polygon (float[] vertices) {
		localVertices = vertices;
	}

	public void setPosition (float x, float y) {
		this.x = x;
		this.y = y;
		dirty = true;
	}

	/**
	 * Only shifts by the position; libGDX also applies origin, scale and rotation.
	 */
	public float[] getTransformedVertices () {
		if (!dirty && world != null && world.length == localVertices.length) return world;
		dirty = false;
		if (world == null || world.length != localVertices.length) world = new float[localVertices.length];
		for (int i = 0; i < localVertices.length; i += 2) {
			world[i] = localVertices[i] + x;
			world[i + 1] = localVertices[i + 1] + y;
		}
		return world;
	}

	/** contains(x, y), as libGDX's Intersector.isPointInPolygon */
	public boolean contains (float x, float y) {
		float[] v = getTransformedVertices();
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
