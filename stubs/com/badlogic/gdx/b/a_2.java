// Stand-in for libGDX 1.9.2 Music (obfuscated name b.a_2): plays nothing but keeps its playing, looping and volume state.
package com.badlogic.gdx.b;

public class a_2 {
	public final String path;
	private boolean playing, looping;
	private float volume = 1f;

	public a_2(String path) {
		this.path = path;
	}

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
		looping = true;
	}

	/** setVolume */
	public void a(float volume) {
		this.volume = volume;
	}

	public boolean isLooping() {
		return looping;
	}

	public float getVolume() {
		return volume;
	}
}
