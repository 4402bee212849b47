// Stand-in for libGDX 1.9.2 Preferences: a key/value store on Android SharedPreferences.
package com.badlogic.gdx;

import android.content.SharedPreferences;
import java.util.HashMap;
import java.util.Map;

/**
 * Puts and clear only change an in-memory map, and flush clears the SharedPreferences and rewrites
 * only the integer, boolean and string entries. libGDX's Android preferences instead send each put
 * straight to the SharedPreferences editor.
 */
public class Preferences {
	private final Map<String, Object> values = new HashMap<String, Object>();
	private final SharedPreferences shared;

	public Preferences(SharedPreferences shared) {
		this.shared = shared;
		values.putAll(shared.getAll());
	}

	public Preferences putInteger(String key, int value) {
		values.put(key, value);
		return this;
	}

	public Preferences putBoolean(String key, boolean value) {
		values.put(key, value);
		return this;
	}

	public Preferences putString(String key, String value) {
		values.put(key, value);
		return this;
	}

	public int getInteger(String key, int defValue) {
		Object v = values.get(key);
		return v instanceof Number ? ((Number)v).intValue() : defValue;
	}

	public boolean getBoolean(String key, boolean defValue) {
		Object v = values.get(key);
		return v instanceof Boolean ? (Boolean)v : defValue;
	}

	public String getString(String key, String defValue) {
		Object v = values.get(key);
		return v instanceof String ? (String)v : defValue;
	}

	public boolean contains(String key) {
		return values.containsKey(key);
	}

	public void clear() {
		values.clear();
	}

	/** Writes the values through to SharedPreferences. */
	public void flush() {
		SharedPreferences.Editor editor = shared.edit().clear();
		for (Map.Entry<String, Object> e : values.entrySet()) {
			Object v = e.getValue();
			if (v instanceof Integer) editor.putInt(e.getKey(), (Integer)v);
			else if (v instanceof Boolean) editor.putBoolean(e.getKey(), (Boolean)v);
			else if (v instanceof String) editor.putString(e.getKey(), (String)v);
		}
		editor.commit();
	}
}
