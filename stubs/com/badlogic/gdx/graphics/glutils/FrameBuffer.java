// Stand-in for libGDX 1.9.2 FrameBuffer: a texture of its size, draws nothing.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;

public class FrameBuffer extends GLFrameBuffer {
	private final Texture texture;

	public FrameBuffer(Pixmap.Format format, int width, int height) {
		texture = new Texture(width, height);
	}

	public void begin() {
	}

	public Texture getColorBufferTexture() {
		return texture;
	}
}
