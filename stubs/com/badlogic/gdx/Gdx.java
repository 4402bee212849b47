// Stand-in for libGDX 1.9.2 Gdx: the static environment.
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

public class Gdx {
	/** app, set by the Android backend */
	public static Application app;
	/**
	 * These are non-null from the start here; in libGDX they stay null until a backend sets them.
	 */
	public static Graphics graphics = new Graphics();
	public static Input input = new Input();
	public static Files files = new Files();
	public static GL20 gl = new GL20() {
	};
	public static GL20 gl20 = gl;
}
