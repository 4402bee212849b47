// Stand-in for libGDX 1.9.2 AssetManager: loads by name; atlases are read, sounds and music are not.
package com.badlogic.gdx.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.GdxRuntimeException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each update call loads at most one queued asset, at once. A type with no loader fails in update,
 * not in load as in libGDX. Sound and music files are never read.
 */
public class AssetManager {
	private final List<String> queue = new ArrayList<String>();
	private final Map<String, Class<?>> types = new HashMap<String, Class<?>>();
	private final Map<String, Object> assets = new HashMap<String, Object>();

	public <T> void load(String fileName, Class<T> type) {
		if (!assets.containsKey(fileName) && !queue.contains(fileName)) queue.add(fileName);
		types.put(fileName, type);
	}

	/** Loads one queued asset; true once all are loaded */
	public boolean update() {
		if (!queue.isEmpty()) {
			String name = queue.remove(0);
			assets.put(name, create(name, types.get(name)));
		}
		return queue.isEmpty();
	}

	public <T> T get(String fileName, Class<T> type) {
		Object asset = assets.get(fileName);
		if (asset == null) throw new GdxRuntimeException("Asset not loaded: " + fileName);
		return type.cast(asset);
	}

	private static Object create(String name, Class<?> type) {
		if (type == TextureAtlas.class) return new TextureAtlas(Gdx.files.internal(name));
		if (type == Sound.class) return new Sound();
		if (type == Music.class) return new Music();
		if (type == Texture.class) return new Texture(Gdx.files.internal(name), false);
		throw new GdxRuntimeException("No loader for type: " + type.getSimpleName());
	}
}
