// Stand-in for libGDX 1.9.2 Screen (obfuscated name com.badlogic.gdx.w).
package com.badlogic.gdx;

public interface Screen {
	/** show */
	void show();

	/** render */
	void render(float delta);

	/** pause */
	void pause();

	/** resume */
	void resume();
}
