// Stand-in for libGDX 1.9.2 ImageButton: a button sized to its up drawable; draws nothing.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class ImageButton extends WidgetGroup {
	Drawable up, down;

	public ImageButton (Drawable up) {
		this(up, null);
	}

	public ImageButton (Drawable up, Drawable down) {
		this.up = up;
		this.down = down;
		if (up != null) setSize(up.getMinWidth(), up.getMinHeight());
	}
}
