// Stand-in for libGDX 1.9.2 Color (obfuscated name graphics.b_2): fields I r, J g, K b, L a.
package com.badlogic.gdx.graphics;

public class b_2 {
	/** BLACK */
	public static final b_2 b = new b_2(0, 0, 0, 1);

	/** r */
	public float I;
	/** g */
	public float J;
	/** b */
	public float K;
	/** a */
	public float L;

	public b_2(float r, float g, float b, float a) {
		I = r;
		J = g;
		K = b;
		L = a;
	}

	/** from an RGBA8888 int */
	public b_2(int rgba8888) {
		I = ((rgba8888 & 0xff000000) >>> 24) / 255f;
		J = ((rgba8888 & 0x00ff0000) >>> 16) / 255f;
		K = ((rgba8888 & 0x0000ff00) >>> 8) / 255f;
		L = (rgba8888 & 0x000000ff) / 255f;
	}

	public b_2 set(float r, float g, float b, float a) {
		I = r;
		J = g;
		K = b;
		L = a;
		return this;
	}

	public b_2 set(b_2 color) {
		return set(color.I, color.J, color.K, color.L);
	}

	/** toFloatBits */
	public float a() {
		int color = ((int)(255 * L) << 24) | ((int)(255 * K) << 16) | ((int)(255 * J) << 8) | ((int)(255 * I));
		return Float.intBitsToFloat(color & 0xfeffffff);
	}
}
