// Stand-in for libGDX 1.9.2 Screen (obfuscated name com.badlogic.gdx.w).
package com.badlogic.gdx;

public interface w {
	/** show */
	void a();

	/** render */
	void a(float delta);

	/** pause */
	void b();

	/** resume */
	void c();
}
