// Stand-in for libGDX 1.9.2 ShapeRenderer (real name, obfuscated members): keeps its state, draws nothing.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.b_2;
import com.badlogic.gdx.math.Matrix4;

public class ShapeRenderer {
	public enum ShapeType {
		Point, Line, Filled
	}

	/** renderer */
	public final ImmediateModeRenderer a = new ImmediateModeRenderer();
	/** color */
	public final b_2 c = new b_2(1, 1, 1, 1);
	/** shapeType (null when not begun) */
	public ShapeType d;
	public final Matrix4 projection = new Matrix4();

	/** setProjectionMatrix */
	public void a(Matrix4 matrix) {
		if (matrix != null) projection.set(matrix);
	}

	/** begin */
	public void a(ShapeType type) {
		d = type;
	}

	/** setColor */
	public void a(b_2 color) {
		c.set(color);
	}

	/** line */
	public void a(float x, float y, float x2, float y2) {
	}

	/** end */
	public void a() {
		d = null;
	}

	public void check(ShapeType preferred, ShapeType other, int newVertices) {
	}
}
