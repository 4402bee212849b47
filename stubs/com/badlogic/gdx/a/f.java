// Stand-in for libGDX 1.9.2 AssetManager (obfuscated name a.f): loads by name; atlases are read, sounds and music are not.
package com.badlogic.gdx.a;

import com.badlogic.gdx.graphics.g2d.ai;
import com.badlogic.gdx.graphics.r;
import com.badlogic.gdx.utils.GdxRuntimeException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class f {
	private final List<String> queue = new ArrayList<String>();
	private final Map<String, Class<?>> types = new HashMap<String, Class<?>>();
	private final Map<String, Object> assets = new HashMap<String, Object>();

	/** load(fileName, type) */
	public <T> void b(String fileName, Class<T> type) {
		if (!assets.containsKey(fileName) && !queue.contains(fileName)) queue.add(fileName);
		types.put(fileName, type);
	}

	/** update: loads one queued asset; true once all are loaded */
	public boolean a() {
		if (!queue.isEmpty()) {
			String name = queue.remove(0);
			assets.put(name, create(name, types.get(name)));
		}
		return queue.isEmpty();
	}

	/** get(fileName, type) */
	public <T> T a(String fileName, Class<T> type) {
		Object asset = assets.get(fileName);
		if (asset == null) throw new GdxRuntimeException("Asset not loaded: " + fileName);
		return type.cast(asset);
	}

	private static Object create(String name, Class<?> type) {
		if (type == ai.class) return new ai(com.badlogic.gdx.h.e.b(name));
		if (type == com.badlogic.gdx.b.c.class) return new com.badlogic.gdx.b.c();
		if (type == com.badlogic.gdx.b.a_2.class) return new com.badlogic.gdx.b.a_2();
		if (type == r.class) return new r(com.badlogic.gdx.h.e.b(name), false);
		throw new GdxRuntimeException("No loader for type: " + type.getSimpleName());
	}
}
