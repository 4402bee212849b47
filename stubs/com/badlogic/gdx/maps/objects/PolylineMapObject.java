// Stand-in for libGDX 1.9.2 PolylineMapObject (real name): an open line; its points are kept in a Polygon (math.z) with the object's position.
package com.badlogic.gdx.maps.objects;

import com.badlogic.gdx.e.g;
import com.badlogic.gdx.math.z;

public class PolylineMapObject extends g {
	private final z polyline;

	public PolylineMapObject(z polyline) {
		this.polyline = polyline;
	}

	/** The line: localVertices in field a, world vertices from a() (getTransformedVertices). */
	public z getPolyline() {
		return polyline;
	}
}
