// Stand-in for libGDX 1.9.2 ImageButton (obfuscated name g.a.b.f): a button sized to its up drawable; draws nothing.
package com.badlogic.gdx.g.a.b;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class f extends af {
	Drawable up, down;

	public f (Drawable up) {
		this(up, null);
	}

	public f (Drawable up, Drawable down) {
		this.up = up;
		this.down = down;
		if (up != null) c(up.getMinWidth(), up.getMinHeight());
	}
}
