// Stand-in for libGDX 1.9.2 Vector3: x, y, z, as the camera's position is read.
package com.badlogic.gdx.math;

public class Vector3 {
	public float x;
	public float y;
	public float z;

	public Vector3() {
	}

	public Vector3 set(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
		return this;
	}

	public String toString() {
		return "(" + x + "," + y + "," + z + ")";
	}
}
