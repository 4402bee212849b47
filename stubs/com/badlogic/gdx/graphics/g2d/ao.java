// Stand-in for libGDX 1.9.2 TextureRegion (obfuscated name g2d.ao): a rectangle of a texture; field r is the region height.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.r;

public class ao {
	public r texture;
	public int regionX, regionY;
	/** regionWidth */
	public int q;
	/** regionHeight */
	public int r;
	public boolean flipX, flipY;

	public ao() {
	}

	public ao(r texture, int x, int y, int width, int height) {
		this.texture = texture;
		setRegion(x, y, width, height);
	}

	public ao(ao region) {
		a(region, 0, 0, region.q, region.r);
		flipX = region.flipX;
		flipY = region.flipY;
	}

	public ao(ao region, int x, int y, int width, int height) {
		a(region, x, y, width, height);
	}

	/** setRegion(region, x, y, width, height), relative to the given region */
	public void a(ao region, int x, int y, int width, int height) {
		texture = region.texture;
		setRegion(region.regionX + x, region.regionY + y, width, height);
	}

	public void setRegion(int x, int y, int width, int height) {
		regionX = x;
		regionY = y;
		q = width;
		r = height;
	}

	/** flip(x, y) */
	public void a(boolean x, boolean y) {
		if (x) flipX = !flipX;
		if (y) flipY = !flipY;
	}

	public int getRegionWidth() {
		return q;
	}

	public int getRegionHeight() {
		return r;
	}
}
