// Stand-in for libGDX 1.9.2 MapObject (obfuscated name e.g): field a name, d properties (type, x, y, width, height and the TMX ones).
package com.badlogic.gdx.e;

import com.badlogic.gdx.maps.MapProperties;

public class g {
	/** name ("" when the object has none) */
	public String a = "";
	/** properties */
	public final MapProperties d = new MapProperties();

	public MapProperties getProperties() {
		return d;
	}
}
