// Stand-in for libGDX 1.9.2 BitmapFont (obfuscated name g2d.b): a font that draws nothing; keeps its size.
package com.badlogic.gdx.graphics.g2d;

public class b {
	/** glyph size in pixels (the generator's size parameter) */
	public final int size;

	public b(int size) {
		this.size = size;
	}
}
