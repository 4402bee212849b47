// Stand-in for libGDX 1.9.2 Map: its layers.
package com.badlogic.gdx.maps;

public class Map {
	public final MapLayers layers = new MapLayers();
	public final MapProperties properties = new MapProperties();

	public MapLayers getLayers() {
		return layers;
	}

	public MapProperties getProperties() {
		return properties;
	}
}
