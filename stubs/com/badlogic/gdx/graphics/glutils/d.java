// Stand-in for libGDX 1.9.2 FrameBuffer (obfuscated name glutils.d): a texture of its size, draws nothing.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.o;
import com.badlogic.gdx.graphics.r;

public class d extends e {
	private final r texture;

	public d(o format, int width, int height) {
		texture = new r(width, height);
	}

	/** begin */
	public void b() {
	}

	/** getColorBufferTexture */
	public r d() {
		return texture;
	}
}
