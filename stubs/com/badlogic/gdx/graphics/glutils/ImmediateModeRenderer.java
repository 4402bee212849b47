// Stand-in for libGDX 1.9.2 ImmediateModeRenderer: takes vertices, draws nothing.
package com.badlogic.gdx.graphics.glutils;

public class ImmediateModeRenderer {
	public void color(float colorBits) {
	}

	public void vertex(float x, float y, float z) {
	}
}
