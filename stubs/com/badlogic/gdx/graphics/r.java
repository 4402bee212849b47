// Stand-in for libGDX 1.9.2 Texture (obfuscated name graphics.r): keeps its size, reads no image.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

public class r {
	public int width, height;

	public r(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public r(m pixmap) {
		this(pixmap.width, pixmap.height);
	}

	/** Texture(file, useMipMaps): the image is not read; size 1x1. */
	public r(FileHandle file, boolean useMipMaps) {
		this(1, 1);
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/** setFilter */
	public void b(s min, s mag) {
	}

	/** dispose */
	public void c() {
	}
}
