// Stand-in for libGDX 1.9.2 Gdx2DPixmap: no native memory, draws nothing.
package com.badlogic.gdx.graphics.g2d;

public class Gdx2DPixmap {
	public long basePtr;

	public static void drawRect(long pixmap, int x, int y, int width, int height, int color) {
	}

	public static void drawCircle(long pixmap, int x, int y, int radius, int color) {
	}
}
