// Stand-in for libGDX 1.9.2 TiledMap (real name; never named): layers (field a) and map properties.
package com.badlogic.gdx.maps.tiled;

import com.badlogic.gdx.maps.Map;

public class TiledMap extends Map {
}
