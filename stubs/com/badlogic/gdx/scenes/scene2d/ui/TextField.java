// Stand-in for libGDX 1.9.2 TextField: the base of TextArea, with its style (font, fontColor).
package com.badlogic.gdx.scenes.scene2d.ui;

public class TextField extends com.badlogic.gdx.scenes.scene2d.Actor {

	// Stand-in for libGDX 1.9.2 TextField.TextFieldStyle: fields a font, b fontColor.
	public static class TextFieldStyle {
		public com.badlogic.gdx.graphics.g2d.BitmapFont font;
		public com.badlogic.gdx.graphics.Color fontColor;
	}
}
