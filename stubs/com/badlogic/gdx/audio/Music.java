// Stand-in for libGDX 1.9.2 Music: plays nothing but keeps its playing and volume state.
package com.badlogic.gdx.audio;

public class Music {
	private boolean playing;
	private float volume = 1f;

	public void play() {
		playing = true;
	}

	public void stop() {
		playing = false;
	}

	public boolean isPlaying() {
		return playing;
	}

	/** nothing is played, so nothing loops */
	public void setLooping(boolean looping) {
	}

	public void setVolume(float volume) {
		this.volume = volume;
	}

	public float getVolume() {
		return volume;
	}
}
