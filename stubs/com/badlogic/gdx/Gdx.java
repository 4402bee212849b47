// Stand-in for libGDX 1.9.2 Gdx (obfuscated name com.badlogic.gdx.h): the static environment.
package com.badlogic.gdx;

public class Gdx {
	/** app, set by the Android backend */
	public static Application app;
	/** graphics */
	public static Graphics graphics = new Graphics();
	/** input */
	public static Input input = new Input();
	/** files */
	public static Files files = new Files();
	/** gl */
	public static GL20 gl = new GL20() {
	};
	/** gl20 */
	public static GL20 gl20 = gl;
}
