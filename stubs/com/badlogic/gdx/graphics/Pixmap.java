// Stand-in for libGDX 1.9.2 Pixmap: keeps its size, draws nothing.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap;

public class Pixmap {
	public final Gdx2DPixmap pixmap = new Gdx2DPixmap();
	public int color = 0xffffffff;
	public final int width, height;

	public Pixmap(int width, int height, Format format) {
		this.width = width;
		this.height = height;
	}

	/** probably setColor with an alpha: keeps the alpha */
	public void a(float alpha) {
		color = (color & 0xffffff00) | ((int)(alpha * 255) & 0xff);
	}

	/** probably a fill: a no-op */
	public void a(int w, int h) {
	}

	public void dispose() {
	}

	public enum Format {
		RGBA8888, RGB888
	}
}
