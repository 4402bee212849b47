// Stand-in for libGDX 1.9.2 PolygonMapObject: a closed shape; its polygon holds local vertices and the object's position.
package com.badlogic.gdx.maps.objects;

import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.math.Polygon;

public class PolygonMapObject extends MapObject {
	private final Polygon polygon;

	public PolygonMapObject(Polygon polygon) {
		this.polygon = polygon;
	}

	public Polygon getPolygon() {
		return polygon;
	}
}
