// Stand-in for libGDX 1.9.2 Color: r, g, b, a.
package com.badlogic.gdx.graphics;

public class Color {
	public static final Color BLACK = new Color(0, 0, 0, 1);

	public float r;
	public float g;
	public float b;
	public float a;

	public Color(float r, float g, float b, float a) {
		this.r = r;
		this.g = g;
		this.b = b;
		this.a = a;
	}

	/** from an RGBA8888 int */
	public Color(int rgba8888) {
		r = ((rgba8888 & 0xff000000) >>> 24) / 255f;
		g = ((rgba8888 & 0x00ff0000) >>> 16) / 255f;
		b = ((rgba8888 & 0x0000ff00) >>> 8) / 255f;
		a = (rgba8888 & 0x000000ff) / 255f;
	}

	/**
	 * Values are stored as given, whereas libGDX's Color clamps each to 0..1 here and in the
	 * four-float constructor.
	 */
	public Color set(float r, float g, float b, float a) {
		this.r = r;
		this.g = g;
		this.b = b;
		this.a = a;
		return this;
	}

	public Color set(Color color) {
		return set(color.r, color.g, color.b, color.a);
	}

	public float toFloatBits() {
		int color = ((int)(255 * a) << 24) | ((int)(255 * b) << 16) | ((int)(255 * g) << 8) | ((int)(255 * r));
		return Float.intBitsToFloat(color & 0xfeffffff);
	}
}
