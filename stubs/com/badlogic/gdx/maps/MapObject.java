// Stand-in for libGDX 1.9.2 MapObject: name, properties (type, x, y, width, height and the TMX ones).
package com.badlogic.gdx.maps;


public class MapObject {
	public String name = "";
	public final MapProperties properties = new MapProperties();

	public MapProperties getProperties() {
		return properties;
	}
}
