// Stand-in for libGDX 1.9.2 gdx-freetype FreeTypeFontGenerator: does not read the font file.
package com.badlogic.gdx.graphics.g2d.freetype;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class FreeTypeFontGenerator {
	public FreeTypeFontGenerator(FileHandle file) {
	}

	/**
	 * Ignores the parameter and returns an empty font, where libGDX renders the glyphs.
	 */
	public BitmapFont generateFont(FreeTypeFontParameter parameter) {
		return new BitmapFont();
	}

	public void dispose() {
	}

	public static class FreeTypeFontParameter {
		public int size = 16;
		public String characters;
		public boolean genMipMaps;
		public Texture.TextureFilter minFilter = Texture.TextureFilter.Nearest;
		public Texture.TextureFilter magFilter = Texture.TextureFilter.Nearest;
	}
}
