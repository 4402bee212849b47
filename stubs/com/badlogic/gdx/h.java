// Stand-in for libGDX 1.9.2 Gdx (obfuscated name com.badlogic.gdx.h): the static environment.
package com.badlogic.gdx;

public class h {
	/** app, set by the Android backend */
	public static Application a;
	/** graphics */
	public static Graphics b = new Graphics();
	/** input */
	public static Input d = new Input();
	/** files */
	public static Files e = new Files();
	/** gl */
	public static GL20 g = new GL20() {
	};
	/** gl20 */
	public static GL20 h = g;
}
