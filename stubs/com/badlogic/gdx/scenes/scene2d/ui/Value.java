// Stand-in for libGDX 1.9.2 Value (never named in the source): a size a table cell asks for.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public abstract class Value {
	public abstract float get (Actor context);

	public static class Fixed extends Value {
		private final float value;

		public Fixed (float value) {
			this.value = value;
		}

		public float get (Actor context) {
			return value;
		}
	}
}
