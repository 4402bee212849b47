// Stand-in for libGDX 1.9.2 gdx-freetype FreeTypeFontGenerator (obfuscated name freetype.b): does not read the font file.
package com.badlogic.gdx.graphics.g2d.freetype;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

public class FreeTypeFontGenerator {
	public FreeTypeFontGenerator(FileHandle file) {
	}

	/** generateFont */
	public com.badlogic.gdx.graphics.g2d.BitmapFont generateFont(FreeTypeFontGenerator.FreeTypeFontParameter parameter) {
		return new com.badlogic.gdx.graphics.g2d.BitmapFont();
	}

	/** dispose */
	public void dispose() {
	}

	// Stand-in for libGDX 1.9.2 gdx-freetype FreeTypeFontParameter (obfuscated name freetype.d).
	public static class FreeTypeFontParameter {
		/** size */
		public int size = 16;
		/** characters */
		public String characters;
		/** genMipMaps */
		public boolean genMipMaps;
		/** minFilter */
		public Texture.TextureFilter minFilter = Texture.TextureFilter.Nearest;
		/** magFilter */
		public Texture.TextureFilter magFilter = Texture.TextureFilter.Nearest;
	}
}
