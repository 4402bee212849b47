// Stand-in for libGDX 1.9.2 Sound (obfuscated name b.c): plays nothing but counts its plays.
package com.badlogic.gdx.audio;

public class Sound {
	public int plays;

	/** play */
	public long play() {
		return play(1f);
	}

	/** play(volume) */
	public long play(float volume) {
		return ++plays;
	}
}
