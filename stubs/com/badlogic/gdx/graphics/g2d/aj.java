// Stand-in for libGDX 1.9.2 TextureAtlas.AtlasRegion (obfuscated name g2d.aj): a named region of an atlas.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.r;

public class aj extends ao {
	public String name;

	public aj(r texture, int x, int y, int width, int height) {
		super(texture, x, y, width, height);
	}
}
