// Stand-in for libGDX 1.9.2 Viewport (obfuscated name utils.c.c): fields a camera, b/c world size, d..g_3 screen bounds.
package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public abstract class c {
	/** camera */
	public Camera a;
	/** worldWidth */
	public float b;
	/** worldHeight */
	public float c;
	/** screenX */
	public int d;
	/** screenY */
	public int e;
	/** screenWidth */
	public int f;
	/** screenHeight */
	public int g_3;
	private final Vector3 tmp = new Vector3();

	public abstract void update(int screenWidth, int screenHeight, boolean centerCamera);

	/** Gives the camera the world size, centering it if asked. */
	public void apply(boolean centerCamera) {
		a.j = b;
		a.k = c;
		if (centerCamera) a.a.set(b / 2f, c / 2f, 0);
		a.a();
	}

	/** Screen coordinates (y down) to world coordinates, in place. */
	public Vector2 unproject(Vector2 screen) {
		tmp.set(screen.d, screen.e, 0);
		a.unproject(tmp, d, e, f, g_3);
		screen.d = tmp.a;
		screen.e = tmp.b;
		return screen;
	}
}
