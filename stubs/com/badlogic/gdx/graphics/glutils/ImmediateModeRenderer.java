// Stand-in for libGDX 1.9.2 ImmediateModeRenderer (real name; never named): takes vertices, draws nothing.
package com.badlogic.gdx.graphics.glutils;

public class ImmediateModeRenderer {
	/** color(packed) */
	public void a(float colorBits) {
	}

	/** vertex(x, y) */
	public void a(float x, float y) {
	}
}
