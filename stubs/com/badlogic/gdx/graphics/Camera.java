// Stand-in for libGDX 1.9.2 Camera: position and viewport sizes, fields as the game reads them.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public abstract class Camera {
	public final Vector3 position = new Vector3();
	public final Matrix4 combined = new Matrix4();
	public float viewportWidth;
	public float viewportHeight;

	public abstract void update();

	/** Screen (y down) to world, within the given viewport rectangle of the screen. */
	public abstract Vector3 unproject(Vector3 screen, float viewportX, float viewportY, float viewportWidth, float viewportHeight);
}
