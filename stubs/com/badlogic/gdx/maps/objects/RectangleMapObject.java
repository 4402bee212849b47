// Stand-in for libGDX 1.9.2 RectangleMapObject (real name): a map object with bounds (y up).
package com.badlogic.gdx.maps.objects;

import com.badlogic.gdx.e.g;
import com.badlogic.gdx.math.ad;

public class RectangleMapObject extends g {
	private final ad rectangle;

	public RectangleMapObject(float x, float y, float width, float height) {
		rectangle = new ad(x, y, width, height);
	}

	public ad getRectangle() {
		return rectangle;
	}
}
