// Stand-in for libGDX 1.9.2 FrameBuffer (obfuscated name glutils.d): a texture of its size, draws nothing.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;

public class FrameBuffer extends GLFrameBuffer {
	private final Texture texture;

	public FrameBuffer(Pixmap.Format format, int width, int height) {
		texture = new Texture(width, height);
	}

	/** begin */
	public void begin() {
	}

	/** getColorBufferTexture */
	public Texture getColorBufferTexture() {
		return texture;
	}
}
