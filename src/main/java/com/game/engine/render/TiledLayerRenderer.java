package com.game.engine.render;

import com.badlogic.gdx.e.e;
import com.badlogic.gdx.graphics.g2d.af;
import com.badlogic.gdx.graphics.l;
import com.badlogic.gdx.maps.tiled.TiledMap;

/**
 * Draws one layer of a tiled map, scaled, through a camera (used for the minimap).
 * The stand-in engine draws nothing, so neither does this.
 */
public final class TiledLayerRenderer {
	private final l camera;
	private final TiledMap map;
	private final e layer;
	private final af batch;
	private final float scale;

	public TiledLayerRenderer(l camera, TiledMap map, e layer, af batch, float scale) {
		this.camera = camera;
		this.map = map;
		this.layer = layer;
		this.batch = batch;
		this.scale = scale;
	}

	/** Draws the layer with the given batch and opacity. */
	public void render(af batch, float alpha) {
	}
}
