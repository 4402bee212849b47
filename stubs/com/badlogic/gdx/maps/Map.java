// Stand-in for libGDX 1.9.2 Map (real name; never named): field a is its layers.
package com.badlogic.gdx.maps;

public class Map {
	/** layers */
	public final MapLayers layers = new MapLayers();
	public final MapProperties properties = new MapProperties();

	public MapLayers getLayers() {
		return layers;
	}

	public MapProperties getProperties() {
		return properties;
	}
}
