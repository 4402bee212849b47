// Stand-in for libGDX 1.9.2 Viewport: camera, world size, screen bounds.
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public abstract class Viewport {
	public Camera camera;
	public float worldWidth;
	public float worldHeight;
	public int screenX;
	public int screenY;
	public int screenWidth;
	public int screenHeight;
	private final Vector3 tmp = new Vector3();

	public abstract void update(int screenWidth, int screenHeight, boolean centerCamera);

	/** Gives the camera the world size, centering it if asked. */
	public void apply(boolean centerCamera) {
		// No glViewport call here, unlike libGDX.
		camera.viewportWidth = worldWidth;
		camera.viewportHeight = worldHeight;
		if (centerCamera) camera.position.set(worldWidth / 2f, worldHeight / 2f, 0);
		camera.update();
	}

	/** Screen coordinates (y down) to world coordinates, in place. */
	public Vector2 unproject(Vector2 screen) {
		tmp.set(screen.x, screen.y, 0);
		camera.unproject(tmp, screenX, screenY, screenWidth, screenHeight);
		screen.x = tmp.x;
		screen.y = tmp.y;
		return screen;
	}
}
