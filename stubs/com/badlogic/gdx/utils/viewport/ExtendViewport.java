// Stand-in for libGDX 1.9.2 ExtendViewport: keeps the minimum world size, extends one side to the screen's aspect.
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;

public class ExtendViewport extends Viewport {
	public final float minWorldWidth, minWorldHeight;

	public ExtendViewport(float minWorldWidth, float minWorldHeight) {
		this(minWorldWidth, minWorldHeight, new OrthographicCamera());
	}

	public ExtendViewport(float minWorldWidth, float minWorldHeight, Camera camera) {
		this.minWorldWidth = minWorldWidth;
		this.minWorldHeight = minWorldHeight;
		this.camera = camera;
		worldWidth = minWorldWidth;
		worldHeight = minWorldHeight;
		screenWidth = Math.round(minWorldWidth);
		screenHeight = Math.round(minWorldHeight);
		// The stub's constructor applies the world size and centers the camera at once; libGDX's
		// constructor does neither.
		apply(true);
	}

	/**
	 * No maximum world size in this stub, unlike libGDX, where a set maximum caps how far the
	 * short side grows.
	 */
	public void update(int screenWidth, int screenHeight, boolean centerCamera) {
		float worldWidth = minWorldWidth, worldHeight = minWorldHeight;
		int vpW = screenWidth, vpH = screenHeight;
		if (screenWidth > 0 && screenHeight > 0) {
			// fit, then lengthen the short side to fill the screen
			float scale = Math.min(screenWidth / worldWidth, screenHeight / worldHeight);
			vpW = Math.round(worldWidth * scale);
			vpH = Math.round(worldHeight * scale);
			if (vpW < screenWidth) {
				worldWidth += (screenWidth - vpW) / scale;
				vpW = screenWidth;
			} else if (vpH < screenHeight) {
				worldHeight += (screenHeight - vpH) / scale;
				vpH = screenHeight;
			}
		}
		this.worldWidth = worldWidth;
		this.worldHeight = worldHeight;
		screenX = (screenWidth - vpW) / 2;
		screenY = (screenHeight - vpH) / 2;
		this.screenWidth = vpW;
		this.screenHeight = vpH;
		apply(centerCamera);
	}
}
