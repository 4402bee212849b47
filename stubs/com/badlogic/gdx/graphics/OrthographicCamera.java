// Stand-in for libGDX 1.9.2 OrthographicCamera: position, viewport size, zoom.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;

public class OrthographicCamera extends Camera {
	public float zoom = 1;

	public OrthographicCamera() {
	}

	public OrthographicCamera(float viewportWidth, float viewportHeight) {
		this.viewportWidth = viewportWidth;
		this.viewportHeight = viewportHeight;
		position.set(this.viewportWidth / 2f, this.viewportHeight / 2f, 0);
		update();
	}

	/** Recomputes the combined matrix */
	public void update() {
		// Only the zoomed viewport centred on position is used, whereas libGDX also applies the
		// camera's direction, up and near and far planes.
		float w = viewportWidth * zoom, h = viewportHeight * zoom;
		combined.setToOrtho2D(position.x - w / 2f, position.y - h / 2f, w, h);
	}

	public Vector3 unproject(Vector3 screen, float viewportX, float viewportY, float viewportWidth, float viewportHeight) {
		float sy = Gdx.graphics.getHeight() - screen.y - 1;
		float nx = (screen.x - viewportX) / viewportWidth;
		float ny = (sy - viewportY) / viewportHeight;
		screen.x = position.x + (nx - 0.5f) * this.viewportWidth * zoom;
		screen.y = position.y + (ny - 0.5f) * this.viewportHeight * zoom;
		return screen;
	}
}
