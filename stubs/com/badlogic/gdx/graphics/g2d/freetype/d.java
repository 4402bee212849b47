// Stand-in for libGDX 1.9.2 gdx-freetype FreeTypeFontParameter (obfuscated name freetype.d).
package com.badlogic.gdx.graphics.g2d.freetype;

import com.badlogic.gdx.graphics.s;

public class d {
	/** size */
	public int a = 16;
	/** characters */
	public String o;
	/** genMipMaps */
	public boolean s_2;
	/** minFilter */
	public s t = s.Nearest;
	/** magFilter */
	public s u = s.Nearest;
}
