// Stand-in for libGDX 1.9.2 MapLayer (obfuscated name e.e): field d the layer's objects.
package com.badlogic.gdx.e;

import com.badlogic.gdx.maps.MapObjects;

public class e {
	/** objects */
	public final MapObjects d = new MapObjects();

	public MapObjects getObjects() {
		return d;
	}
}
