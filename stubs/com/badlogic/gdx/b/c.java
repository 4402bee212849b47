// Stand-in for libGDX 1.9.2 Sound (obfuscated name b.c): plays nothing but counts its plays.
package com.badlogic.gdx.b;

public class c {
	public int plays;

	/** play */
	public long a() {
		return a(1f);
	}

	/** play(volume) */
	public long a(float volume) {
		return ++plays;
	}
}
