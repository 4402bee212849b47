// Stand-in for libGDX 1.9.2 Value.Fixed (obfuscated name g.a.b.ad): a fixed value.
package com.badlogic.gdx.g.a.b;

import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.scenes.scene2d.ui.Value;

public class ad extends Value {
	private final float value;

	public ad (float value) {
		this.value = value;
	}

	public float get (b_2 context) {
		return value;
	}
}
