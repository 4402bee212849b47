// Stand-in for libGDX 1.9.2 Label (obfuscated name g.a.b.h): text and style (field r); size from an assumed glyph size, no font metrics.
package com.badlogic.gdx.g.a.b;

import com.badlogic.gdx.g.a.b_2;

public class h extends b_2 {
	/** assumed glyph width and line height: the stand-in's fonts have no metrics */
	public static final float CHAR_WIDTH = 12, LINE_HEIGHT = 24;
	/** style */
	public i r;
	String text;

	public h (CharSequence text, i style) {
		r = style;
		this.text = text == null ? "" : text.toString();
		c(prefWidth(this.text), prefHeight(this.text));
	}

	static float prefWidth (String text) {
		int longest = 0;
		for (String line : text.split("\n", -1))
			longest = Math.max(longest, line.length());
		return longest * CHAR_WIDTH;
	}

	static float prefHeight (String text) {
		return text.split("\n", -1).length * LINE_HEIGHT;
	}

	/** setText */
	public void a (CharSequence text) {
		this.text = text == null ? "" : text.toString();
	}

	/** pack: size to the preferred size */
	public void A () {
		c(prefWidth(text), prefHeight(text));
	}
}
