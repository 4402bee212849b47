// Stand-in for libGDX 1.9.2 Screen.
package com.badlogic.gdx;

/**
 * Lacks resize, hide and dispose, which libGDX's Screen declares.
 */
public interface Screen {
	void show();

	void render(float delta);

	void pause();

	void resume();
}
