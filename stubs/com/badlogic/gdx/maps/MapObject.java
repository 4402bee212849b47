// Stand-in for libGDX 1.9.2 MapObject (obfuscated name e.g): field a name, d properties (type, x, y, width, height and the TMX ones).
package com.badlogic.gdx.maps;


public class MapObject {
	/** name ("" when the object has none) */
	public String name = "";
	/** properties */
	public final MapProperties properties = new MapProperties();

	public MapProperties getProperties() {
		return properties;
	}
}
