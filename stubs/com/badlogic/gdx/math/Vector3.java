// Stand-in for libGDX 1.9.2 Vector3 (real name; fields a x, b y, c z as the camera's position is read).
package com.badlogic.gdx.math;

public class Vector3 {
	/** x */
	public float x;
	/** y */
	public float y;
	/** z */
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
