// Stand-in for libGDX 1.9.2 Sound: plays nothing but counts its plays.
package com.badlogic.gdx.audio;

public class Sound {
	public int plays;

	public long play() {
		return play(1f);
	}

	public long play(float volume) {
		return ++plays;
	}
}
