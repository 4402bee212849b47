// Stand-in for libGDX 1.9.2 Graphics (real name): screen size, frame time, fps, density.
package com.badlogic.gdx;

public class Graphics {
	public int width = 800;
	public int height = 480;
	public float deltaTime = 1f / 60f;
	public int fps = 60;
	public float density = 1f;

	/** getWidth */
	public int getWidth() {
		return width;
	}

	/** getHeight */
	public int getHeight() {
		return height;
	}

	/** getDeltaTime */
	public float getDeltaTime() {
		return deltaTime;
	}

	/** getFramesPerSecond */
	public int getFramesPerSecond() {
		return fps;
	}

	/** getDensity */
	public float getDensity() {
		return density;
	}
}
