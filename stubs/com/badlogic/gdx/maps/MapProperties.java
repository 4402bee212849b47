// Stand-in for libGDX 1.9.2 MapProperties: a map's or object's properties.
package com.badlogic.gdx.maps;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapProperties {
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public Object get(String key) {
		return values.get(key);
	}

	public void put(String key, Object value) {
		values.put(key, value);
	}
}
