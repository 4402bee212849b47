// Stand-in for libGDX 1.9.2 Texture: keeps its size, reads no image.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

public class Texture {
	public int width, height;

	public Texture(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public Texture(Pixmap pixmap) {
		this(pixmap.width, pixmap.height);
	}

	/** The image is not read; size 1x1. */
	public Texture(FileHandle file, boolean useMipMaps) {
		this(1, 1);
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public void setFilter(TextureFilter min, TextureFilter mag) {
	}

	public void dispose() {
	}

	public enum TextureFilter {
		Nearest, Linear, MipMapLinearNearest
	}
}
