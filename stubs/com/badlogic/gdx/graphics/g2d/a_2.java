// Stand-in for libGDX 1.9.2 Batch (obfuscated name g2d.a_2): keeps its colour, draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.b_2;
import com.badlogic.gdx.graphics.r;

public interface a_2 {
	/** begin */
	default void a() {
	}

	/** end */
	default void b() {
	}

	/** getColor */
	b_2 d();

	/** setColor(r, g, b, a) */
	default void a(float r, float g, float b, float a) {
		d().set(r, g, b, a);
	}

	/** draw(texture, x, y) */
	default void a(r texture, float x, float y) {
	}

	/** draw(region, x, y) */
	default void a(ao region, float x, float y) {
	}

	/** draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation) */
	default void a(ao region, float x, float y, float originX, float originY, float width, float height, float scaleX,
		float scaleY, float rotation) {
	}

	/** draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation) under its real name */
	default void draw(ao region, float x, float y, float originX, float originY, float width, float height, float scaleX,
		float scaleY, float rotation) {
		a(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
	}
}
