// Stand-in for libGDX 1.9.2 MapLayer: the layer's objects.
package com.badlogic.gdx.maps;


public class MapLayer {
	public final MapObjects objects = new MapObjects();

	public MapObjects getObjects() {
		return objects;
	}
}
