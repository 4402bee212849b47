// Stand-in for libGDX 1.9.2 MapLayer (obfuscated name e.e): field d the layer's objects.
package com.badlogic.gdx.maps;


public class MapLayer {
	/** objects */
	public final MapObjects objects = new MapObjects();

	public MapObjects getObjects() {
		return objects;
	}
}
