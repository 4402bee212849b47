package com.game.engine.render;

import com.badlogic.gdx.e.e;
import com.badlogic.gdx.graphics.g2d.af;
import com.badlogic.gdx.graphics.l;
import com.badlogic.gdx.maps.tiled.TiledMap;

/**
 * Plain stand-in of a renderer: draws one layer of a tiled map, scaled, through a camera (used for
 * the minimap). The stand-in engine draws nothing, so neither does this.
 */
public final class TiledLayerRenderer {
	public TiledLayerRenderer(l camera, TiledMap map, e layer, af batch, float scale) {
	}

	/** Draws the layer with the given batch and opacity. */
	public void render(af batch, float alpha) {
	}
}
