// Stand-in for libGDX 1.9.2 PolygonMapObject (real name): a closed shape; its polygon holds local vertices and the object's position.
package com.badlogic.gdx.maps.objects;

import com.badlogic.gdx.e.g;
import com.badlogic.gdx.math.z;

public class PolygonMapObject extends g {
	private final z polygon;

	public PolygonMapObject(z polygon) {
		this.polygon = polygon;
	}

	public z getPolygon() {
		return polygon;
	}
}
