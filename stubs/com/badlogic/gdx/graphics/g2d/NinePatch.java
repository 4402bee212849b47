// Stand-in for libGDX 1.9.2 NinePatch: keeps its region and borders, draws nothing.
package com.badlogic.gdx.graphics.g2d;

public class NinePatch {
	public final TextureRegion region;
	public final int left, right, top, bottom;

	public NinePatch(TextureRegion region, int left, int right, int top, int bottom) {
		this.region = region;
		this.left = left;
		this.right = right;
		this.top = top;
		this.bottom = bottom;
	}

	public float getTotalWidth() {
		// A null region gives left + right here, where libGDX's NinePatch constructor throws.
		return region == null ? left + right : Math.max(region.regionWidth, left + right);
	}

	public float getTotalHeight() {
		return region == null ? top + bottom : Math.max(region.regionHeight, top + bottom);
	}
}
