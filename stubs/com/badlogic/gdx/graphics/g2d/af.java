// Stand-in for libGDX 1.9.2 SpriteBatch (obfuscated name g2d.af): keeps its colour and blending flag, draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.b_2;

public class af implements a_2 {
	private final b_2 color = new b_2(1, 1, 1, 1);
	/** blendingDisabled */
	public boolean g;

	/** dispose */
	public void c() {
	}

	/** getColor */
	public b_2 d() {
		return color;
	}

	/** disableBlending */
	public void f() {
		g = true;
	}

	/** enableBlending */
	public void h() {
		g = false;
	}
}
