// Stand-in for libGDX 1.9.2 PolylineMapObject: an open line; its points are kept in a Polygon with the object's position.
package com.badlogic.gdx.maps.objects;

import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.math.Polygon;

public class PolylineMapObject extends MapObject {
	private final Polygon polyline;

	public PolylineMapObject(Polygon polyline) {
		this.polyline = polyline;
	}

	/** The line: localVertices in field a, world vertices from a() (getTransformedVertices). */
	public Polygon getPolyline() {
		// libGDX returns a Polyline here, not a Polygon.
		return polyline;
	}
}
