// Stand-in for libGDX 1.9.2 TextArea: multi-line text; draws nothing.
package com.badlogic.gdx.scenes.scene2d.ui;

public class TextArea extends TextField {
	String text;

	public TextArea (String text, TextFieldStyle style) {
		// Style ignored, unlike libGDX.
		this.text = text == null ? "" : text;
		setSize(150, Label.LINE_HEIGHT);
	}

	public void setText (String text) {
		this.text = text == null ? "" : text;
	}

	public String getText () {
		return text;
	}
}
