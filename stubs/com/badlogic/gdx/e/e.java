// Stand-in for libGDX 1.9.2 MapLayer (obfuscated name e.e): field a name, d the layer's objects.
package com.badlogic.gdx.e;

import com.badlogic.gdx.maps.MapObjects;
import com.badlogic.gdx.maps.MapProperties;

public class e {
	/** name */
	public String a = "";
	/** visible */
	public boolean c = true;
	/** objects */
	public final MapObjects d = new MapObjects();
	public final MapProperties properties = new MapProperties();

	public String getName() {
		return a;
	}

	public boolean isVisible() {
		return c;
	}

	public MapObjects getObjects() {
		return d;
	}

	public MapProperties getProperties() {
		return properties;
	}
}
