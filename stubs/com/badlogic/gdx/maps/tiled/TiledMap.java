// Stand-in for libGDX 1.9.2 TiledMap: layers and map properties.
package com.badlogic.gdx.maps.tiled;

import com.badlogic.gdx.maps.Map;

public class TiledMap extends Map {
}
