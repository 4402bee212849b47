// Stand-in for libGDX 1.9.2 TextureRegionDrawable: a region's size; draws nothing.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class TextureRegionDrawable implements Drawable {
	public TextureRegion region;

	public TextureRegionDrawable (TextureRegion region) {
		this.region = region;
	}

	public float getMinWidth () {
		// A null region gives 0; libGDX throws.
		return region == null ? 0 : region.getRegionWidth();
	}

	public float getMinHeight () {
		return region == null ? 0 : region.getRegionHeight();
	}
}
