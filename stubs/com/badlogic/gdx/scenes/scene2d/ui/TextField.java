// Stand-in for libGDX 1.9.2 TextField: the base of TextArea, with its style (font, fontColor).
package com.badlogic.gdx.scenes.scene2d.ui;


import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class TextField extends Actor {
	public static class TextFieldStyle {
		public BitmapFont font;
		public Color fontColor;
	}
}
