// Stand-in for libGDX 1.9.2 gdx-freetype FreeTypeFontGenerator (obfuscated name freetype.b): does not read the font file.
package com.badlogic.gdx.graphics.g2d.freetype;

import com.badlogic.gdx.files.FileHandle;

public class b {
	public b(FileHandle file) {
	}

	/** generateFont */
	public com.badlogic.gdx.graphics.g2d.b a(d parameter) {
		return new com.badlogic.gdx.graphics.g2d.b();
	}

	/** dispose */
	public void c() {
	}
}
