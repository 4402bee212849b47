package com.bravotix;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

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
	/**
	 * These are copied from the world size when the class loads. Later changes to worldWidth don't
	 * update them.
	 */
	public static float viewHeight = worldHeight;

	private SpriteBatch batch;
	private BaseScreen screen;

	public static float getWidth() {
		return viewWidth;
	}

	public static float getHeight() {
		return viewHeight;
	}

	/** Makes the screen current: gives it the shared batch, the input and the window size, then shows it. */
	public void setScreen(BaseScreen screen) {
		// One batch is created lazily and shared by every screen. It is disposed only in
		// dispose().
		if (batch == null) batch = new SpriteBatch();
		this.screen = screen;
		if (screen != null) {
			// The batch and input are handed over before show(), and resize() follows with the
			// current window size.
			screen.setBatch(batch);
			Gdx.input.setInputProcessor(screen);
			screen.show();
			screen.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		}
	}

	@Override
	public void render() {
		if (screen != null) screen.render(Gdx.graphics.getDeltaTime());
	}

	@Override
	public void resize(int width, int height) {
		if (screen != null) screen.resize(width, height);
	}

	@Override
	public void pause() {
		if (screen != null) screen.pause();
	}

	@Override
	public void resume() {
		if (screen != null) screen.resume();
	}

	@Override
	public void dispose() {
		// After dispose the batch is null, so a later setScreen creates a new one.
		if (screen != null) screen.close();
		if (batch != null) batch.dispose();
		batch = null;
	}
}
