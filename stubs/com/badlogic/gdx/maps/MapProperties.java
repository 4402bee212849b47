// Stand-in for libGDX 1.9.2 MapProperties (real name; never named): a map's, layer's or object's properties.
package com.badlogic.gdx.maps;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapProperties {
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public boolean containsKey(String key) {
		return values.containsKey(key);
	}

	public Object get(String key) {
		return values.get(key);
	}

	/** The value converted to the class asked for (String, Integer, Float or Boolean); null if absent. */
	@SuppressWarnings("unchecked")
	public <T> T get(String key, Class<T> clazz) {
		Object v = values.get(key);
		if (v == null || clazz.isInstance(v)) return (T)v;
		String s = String.valueOf(v);
		if (clazz == String.class) return (T)s;
		if (clazz == Integer.class) return (T)Integer.valueOf((int)Float.parseFloat(s));
		if (clazz == Float.class) return (T)Float.valueOf(s);
		if (clazz == Boolean.class) return (T)Boolean.valueOf(s);
		return clazz.cast(v);
	}

	public <T> T get(String key, T defaultValue, Class<T> clazz) {
		T v = get(key, clazz);
		return v == null ? defaultValue : v;
	}

	public void put(String key, Object value) {
		values.put(key, value);
	}

	public Iterable<String> getKeys() {
		return values.keySet();
	}
}
