// Stand-in for libGDX 1.9.2 TextArea (obfuscated name g.a.b.q): multi-line text; a(String) setText, v() getText; draws nothing.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class TextArea extends com.badlogic.gdx.scenes.scene2d.ui.TextField {
	String text;

	public TextArea (String text, TextField.TextFieldStyle style) {
		this.text = text == null ? "" : text;
		setSize(150, Label.LINE_HEIGHT);
	}

	/** setText */
	public void setText (String text) {
		this.text = text == null ? "" : text;
	}

	/** getText */
	public String getText () {
		return text;
	}
}
