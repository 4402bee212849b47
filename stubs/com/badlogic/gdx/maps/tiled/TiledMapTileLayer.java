// Stand-in for libGDX 1.9.2 TiledMapTileLayer (real name; never named): a tile layer; its tiles are not read.
package com.badlogic.gdx.maps.tiled;

import com.badlogic.gdx.e.e;

public class TiledMapTileLayer extends e {
}
