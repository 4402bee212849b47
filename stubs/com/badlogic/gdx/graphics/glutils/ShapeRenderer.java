// Stand-in for libGDX 1.9.2 ShapeRenderer: keeps its state, draws nothing.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Matrix4;

public class ShapeRenderer {
	public enum ShapeType {
		Point, Line, Filled
	}

	public final ImmediateModeRenderer renderer = new ImmediateModeRenderer();
	public final Color color = new Color(1, 1, 1, 1);
	public ShapeType shapeType;
	public final Matrix4 projection = new Matrix4();

	public void setProjectionMatrix(Matrix4 matrix) {
		if (matrix != null) projection.set(matrix);
	}

	public void begin(ShapeType type) {
		shapeType = type;
	}

	public void setColor(Color color) {
		this.color.set(color);
	}

	/**
	 * Draws nothing; libGDX adds the line's vertices and throws if begin was not called first.
	 */
	public void line(float x, float y, float x2, float y2) {
	}

	public void end() {
		shapeType = null;
	}

	public void check(ShapeType preferred, ShapeType other, int newVertices) {
	}
}
