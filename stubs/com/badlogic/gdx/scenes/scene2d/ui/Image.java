// Stand-in for libGDX 1.9.2 Image: an actor sized to its region, texture, nine-patch or drawable; draws nothing.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class Image extends Actor {
	Drawable drawable;

	public Image (TextureRegion region) {
		this(new TextureRegionDrawable(region));
	}

	public Image (final Texture texture) {
		// In libGDX this wraps a TextureRegionDrawable; here it is a bare Drawable that only
		// reports the texture's size.
		this(new Drawable() {
			public float getMinWidth () {
				return texture.getWidth();
			}

			public float getMinHeight () {
				return texture.getHeight();
			}
		});
	}

	public Image (final NinePatch patch) {
		this(new Drawable() {
			public float getMinWidth () {
				return patch.getTotalWidth();
			}

			public float getMinHeight () {
				return patch.getTotalHeight();
			}
		});
	}

	public Image (Drawable drawable) {
		this.drawable = drawable;
		setSize(drawable == null ? 0 : drawable.getMinWidth(), drawable == null ? 0 : drawable.getMinHeight());
	}
}
