// Stand-in for libGDX 1.9.2 TextButton (obfuscated name g.a.b.s): a button sized to its text; draws nothing.
package com.badlogic.gdx.g.a.b;

public class s extends af {
	String text;

	public s (String text, t style) {
		this.text = text == null ? "" : text;
		c(h.prefWidth(this.text), h.prefHeight(this.text));
	}
}
