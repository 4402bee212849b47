// Stand-in for libGDX 1.9.2 ApplicationListener (real name; never named by the game's files).
package com.badlogic.gdx;

public interface ApplicationListener {
	void create();

	void resize(int width, int height);

	void render();

	void pause();

	void resume();

	void dispose();
}
