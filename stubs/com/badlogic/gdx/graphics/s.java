// Stand-in for libGDX 1.9.2 Texture.TextureFilter (obfuscated name graphics.s).
package com.badlogic.gdx.graphics;

public enum s {
	Nearest, Linear, MipMapLinearNearest
}
