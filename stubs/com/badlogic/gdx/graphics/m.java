// Stand-in for libGDX 1.9.2 Pixmap (obfuscated name graphics.m): keeps its size, draws nothing.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap;

public class m {
	/** pixmap */
	public final Gdx2DPixmap a = new Gdx2DPixmap();
	/** color */
	public int b = 0xffffffff;
	public final int width, height;

	public m(int width, int height, o format) {
		this.width = width;
		this.height = height;
	}

	/** rewrite artefact (probably setColor with an alpha): keeps the alpha */
	public void a(float alpha) {
		b = (b & 0xffffff00) | ((int)(alpha * 255) & 0xff);
	}

	/** rewrite artefact (probably a fill): a no-op */
	public void a(int w, int h) {
	}

	/** dispose */
	public void c() {
	}
}
