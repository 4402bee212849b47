// Stand-in for libGDX 1.9.2 TextButton: a button sized to its text; draws nothing.
package com.badlogic.gdx.scenes.scene2d.ui;


import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class TextButton extends WidgetGroup {
	String text;

	public TextButton (String text, TextButtonStyle style) {
		// Style ignored, unlike libGDX.
		this.text = text == null ? "" : text;
		setSize(Label.prefWidth(this.text), Label.prefHeight(this.text));
	}

	public static class TextButtonStyle {
		public BitmapFont font;
		public Color fontColor;
	}
}
