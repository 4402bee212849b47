// Stand-in for libGDX 1.9.2 Image (obfuscated name g.a.b.e): an actor sized to its region, texture, nine-patch or drawable; draws nothing.
package com.badlogic.gdx.g.a.b;

import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.g.a.c.o;
import com.badlogic.gdx.graphics.g2d.ao;
import com.badlogic.gdx.graphics.g2d.h;
import com.badlogic.gdx.graphics.r;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class e extends b_2 {
	Drawable drawable;

	public e (ao region) {
		this(new o(region));
	}

	public e (final r texture) {
		this(new Drawable() {
			public float getMinWidth () {
				return texture.getWidth();
			}

			public float getMinHeight () {
				return texture.getHeight();
			}
		});
	}

	public e (final h patch) {
		this(new Drawable() {
			public float getMinWidth () {
				return patch.getTotalWidth();
			}

			public float getMinHeight () {
				return patch.getTotalHeight();
			}
		});
	}

	public e (Drawable drawable) {
		this.drawable = drawable;
		c(drawable == null ? 0 : drawable.getMinWidth(), drawable == null ? 0 : drawable.getMinHeight());
	}
}
