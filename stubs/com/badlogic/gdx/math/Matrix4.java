// Stand-in for libGDX 1.9.2 Matrix4: a column-major 4x4 matrix, enough for a 2D projection.
package com.badlogic.gdx.math;

public class Matrix4 {
	public final float[] val = new float[16];

	public Matrix4() {
		idt();
	}

	public Matrix4 idt() {
		for (int i = 0; i < 16; i++) val[i] = (i % 5 == 0) ? 1 : 0;
		return this;
	}

	public Matrix4 set(Matrix4 m) {
		System.arraycopy(m.val, 0, val, 0, 16);
		return this;
	}

	/** Orthographic projection of the box [left,right]x[bottom,top]. */
	public Matrix4 setToOrtho2D(float left, float bottom, float width, float height) {
		idt();
		val[0] = 2f / width;
		val[5] = 2f / height;
		// libGDX sets -2 here and -1 at val[14].
		val[10] = -1f;
		val[12] = -(2 * left + width) / width;
		val[13] = -(2 * bottom + height) / height;
		return this;
	}
}
