// Stand-in for libGDX 1.9.2 TiledMapTile (real name; never named): a tile's global id and its tileset properties.
package com.badlogic.gdx.maps.tiled;

import com.badlogic.gdx.maps.MapProperties;

public class TiledMapTile {
	private final int id;
	private final MapProperties properties;

	public TiledMapTile(int id, MapProperties properties) {
		this.id = id;
		this.properties = properties;
	}

	public int getId() {
		return id;
	}

	public MapProperties getProperties() {
		return properties;
	}
}
