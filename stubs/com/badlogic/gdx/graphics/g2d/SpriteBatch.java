// Stand-in for libGDX 1.9.2 SpriteBatch (obfuscated name g2d.af): keeps its colour and blending flag, draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;

public class SpriteBatch implements Batch {
	private final Color color = new Color(1, 1, 1, 1);
	/** blendingDisabled */
	public boolean blendingDisabled;

	/** dispose */
	public void dispose() {
	}

	/** getColor */
	public Color getColor() {
		return color;
	}

	/** disableBlending */
	public void disableBlending() {
		blendingDisabled = true;
	}

	/** enableBlending */
	public void enableBlending() {
		blendingDisabled = false;
	}
}
