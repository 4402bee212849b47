// Stand-in for libGDX 1.9.2 Label: text and style; size from an assumed glyph size, no font metrics.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Label extends Actor {
	/** assumed glyph width and line height: the stand-in's fonts have no metrics */
	public static final float CHAR_WIDTH = 12, LINE_HEIGHT = 24;
	public LabelStyle style;
	String text;

	public Label (CharSequence text, LabelStyle style) {
		this.style = style;
		this.text = text == null ? "" : text.toString();
		setSize(prefWidth(this.text), prefHeight(this.text));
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

	public void setText (CharSequence text) {
		this.text = text == null ? "" : text.toString();
	}

	/** Size to the preferred size */
	public void pack () {
		setSize(prefWidth(text), prefHeight(text));
	}

	public static class LabelStyle {
		public BitmapFont font;
		public Color fontColor;
	}
}
