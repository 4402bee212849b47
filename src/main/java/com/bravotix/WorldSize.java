package com.bravotix;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.graphics.g2d.af;

/**
 * Base class of the game: holds the current screen, hands it the one shared batch and the input,
 * renders it every frame and passes the application's pause, resume, resize and dispose on to it.
 * Also holds the size of the world the screens lay out in.
 */
public abstract class WorldSize implements ApplicationListener {
	/** Minimum world size of every screen's viewport: it holds the largest panels (656x480, 480x500). */
	public static float worldWidth = 800;
	public static float worldHeight = 520;

	/** Stage size of the last screen that got its batch (at least the world size). */
	public static float viewWidth = worldWidth;
	public static float viewHeight = worldHeight;

	private af batch;
	private BaseScreen screen;

	public static float getWidth() {
		return viewWidth;
	}

	public static float getHeight() {
		return viewHeight;
	}

	/** Makes the screen current: gives it the shared batch, the input and the window size, then shows it. */
	public void setScreen(BaseScreen screen) {
		if (batch == null) batch = new af();
		this.screen = screen;
		if (screen != null) {
			screen.setBatch(batch);
			com.badlogic.gdx.h.d.setInputProcessor(screen);
			screen.a();
			screen.resize(com.badlogic.gdx.h.b.a(), com.badlogic.gdx.h.b.b());
		}
	}

	@Override
	public void render() {
		if (screen != null) screen.a(com.badlogic.gdx.h.b.e());
	}

	@Override
	public void resize(int width, int height) {
		if (screen != null) screen.resize(width, height);
	}

	@Override
	public void pause() {
		if (screen != null) screen.b();
	}

	@Override
	public void resume() {
		if (screen != null) screen.c();
	}

	@Override
	public void dispose() {
		if (screen != null) screen.close();
		if (batch != null) batch.c();
		batch = null;
	}
}
