// Stand-in for libGDX 1.9.2 SpriteBatch: keeps its colour and blending flag, draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;

public class SpriteBatch implements Batch {
	private final Color color = new Color(1, 1, 1, 1);
	public boolean blendingDisabled;

	public void dispose() {
	}

	public Color getColor() {
		return color;
	}

	public void disableBlending() {
		blendingDisabled = true;
	}

	public void enableBlending() {
		blendingDisabled = false;
	}
}
