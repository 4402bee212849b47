// Stand-in for libGDX 1.9.2 OrthographicCamera (obfuscated name graphics.l): fields a position, j/k viewport size, m zoom.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Vector3;

public class l extends Camera {
	/** zoom */
	public float m = 1;

	public l() {
	}

	public l(float viewportWidth, float viewportHeight) {
		j = viewportWidth;
		k = viewportHeight;
		a.set(j / 2f, k / 2f, 0);
		a();
	}

	/** update: recomputes the combined matrix */
	public void a() {
		float w = j * m, h = k * m;
		f.setToOrtho2D(a.a - w / 2f, a.b - h / 2f, w, h);
	}

	public Vector3 unproject(Vector3 screen, float viewportX, float viewportY, float viewportWidth, float viewportHeight) {
		float sy = com.badlogic.gdx.h.b.b() - screen.b - 1;
		float nx = (screen.a - viewportX) / viewportWidth;
		float ny = (sy - viewportY) / viewportHeight;
		screen.a = a.a + (nx - 0.5f) * j * m;
		screen.b = a.b + (ny - 0.5f) * k * m;
		return screen;
	}
}
