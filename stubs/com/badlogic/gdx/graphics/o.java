// Stand-in for libGDX 1.9.2 Pixmap.Format (obfuscated name graphics.o).
package com.badlogic.gdx.graphics;

public enum o {
	RGBA8888, RGB888
}
