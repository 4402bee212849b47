// Stand-in for libGDX 1.9.2 Batch (obfuscated name g2d.a_2): keeps its colour, draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;

public interface Batch {
	/** begin */
	default void begin() {
	}

	/** end */
	default void end() {
	}

	/** getColor */
	Color getColor();

	/** setColor(r, g, b, a) */
	default void setColor(float r, float g, float b, float a) {
		getColor().set(r, g, b, a);
	}

	/** draw(texture, x, y) */
	default void draw(Texture texture, float x, float y) {
	}

	/** draw(region, x, y) */
	default void draw(TextureRegion region, float x, float y) {
	}

	/** draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation) */
	default void draw(TextureRegion region, float x, float y, float originX, float originY, float width, float height, float scaleX,
		float scaleY, float rotation) {
	}

}
