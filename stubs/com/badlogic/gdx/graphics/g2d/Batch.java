// Stand-in for libGDX 1.9.2 Batch: keeps its colour, draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;

public interface Batch {
	default void begin() {
	}

	default void end() {
	}

	Color getColor();

	default void setColor(float r, float g, float b, float a) {
		getColor().set(r, g, b, a);
	}

	/**
	 * Draws nothing in this stub, unlike libGDX, where a batch renders the texture region.
	 */
	default void draw(Texture texture, float x, float y) {
	}

	default void draw(TextureRegion region, float x, float y) {
	}

	default void draw(TextureRegion region, float x, float y, float originX, float originY, float width, float height, float scaleX,
		float scaleY, float rotation) {
	}

}
