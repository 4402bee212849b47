// Stand-in for libGDX 1.9.2 TextArea (obfuscated name g.a.b.q): multi-line text; a(String) setText, v() getText; draws nothing.
package com.badlogic.gdx.g.a.b;

import com.badlogic.gdx.g.a.b_2;

public class q extends b_2 {
	String text;

	public q (String text, ab style) {
		this.text = text == null ? "" : text;
		c(150, h.LINE_HEIGHT);
	}

	/** setText */
	public void a (String text) {
		this.text = text == null ? "" : text;
	}

	/** getText */
	public String v () {
		return text;
	}
}
