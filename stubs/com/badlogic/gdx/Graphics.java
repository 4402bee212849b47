// Stand-in for libGDX 1.9.2 Graphics: screen size, frame time, fps, density.
package com.badlogic.gdx;

public class Graphics {
	/**
	 * Fixed defaults here; libGDX reports the real screen size.
	 */
	public int width = 800;
	public int height = 480;
	public float deltaTime = 1f / 60f;
	public int fps = 60;
	public float density = 1f;

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public float getDeltaTime() {
		return deltaTime;
	}

	public int getFramesPerSecond() {
		return fps;
	}

	public float getDensity() {
		return density;
	}
}
