// Stand-in for libGDX 1.9.2 Music (obfuscated name b.a_2): plays nothing but keeps its playing and volume state.
package com.badlogic.gdx.b;

public class a_2 {
	private boolean playing;
	private float volume = 1f;

	/** play */
	public void a() {
		playing = true;
	}

	/** stop */
	public void b() {
		playing = false;
	}

	/** isPlaying */
	public boolean d() {
		return playing;
	}

	/** setLooping(true) (its argument is lost in the source) */
	public void e() {
	}

	/** setVolume */
	public void a(float volume) {
		this.volume = volume;
	}

	public float getVolume() {
		return volume;
	}
}
