// Stand-in for libGDX 1.9.2 ImmediateModeRenderer (real name; never named): takes vertices, draws nothing.
package com.badlogic.gdx.graphics.glutils;

public class ImmediateModeRenderer {
	/** color(packed) */
	public void color(float colorBits) {
	}

	/** vertex(x, y) */
	public void vertex(float x, float y) {
	}
}
