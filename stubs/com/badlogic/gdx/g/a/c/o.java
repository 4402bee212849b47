// Stand-in for libGDX 1.9.2 TextureRegionDrawable (obfuscated name g.a.c.o): a region's size; draws nothing.
package com.badlogic.gdx.g.a.c;

import com.badlogic.gdx.graphics.g2d.ao;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class o implements Drawable {
	public ao region;

	public o (ao region) {
		this.region = region;
	}

	public float getMinWidth () {
		return region == null ? 0 : region.getRegionWidth();
	}

	public float getMinHeight () {
		return region == null ? 0 : region.getRegionHeight();
	}
}
