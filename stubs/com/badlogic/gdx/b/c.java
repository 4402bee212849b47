// Stand-in for libGDX 1.9.2 Sound (obfuscated name b.c): plays nothing but counts its plays.
package com.badlogic.gdx.b;

public class c {
	public final String path;
	public int plays;
	public float lastVolume;

	public c(String path) {
		this.path = path;
	}

	/** play */
	public long a() {
		return a(1f);
	}

	/** play(volume) */
	public long a(float volume) {
		lastVolume = volume;
		return ++plays;
	}
}
