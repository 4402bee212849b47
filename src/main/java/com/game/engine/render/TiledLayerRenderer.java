package com.game.engine.render;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.maps.MapLayer;
import com.badlogic.gdx.maps.tiled.TiledMap;

/**
 * Plain stand-in of a renderer: draws one layer of a tiled map, scaled, through a camera (used for
 * the minimap). The stand-in engine draws nothing, so neither does this.
 */
public final class TiledLayerRenderer {
	public TiledLayerRenderer(OrthographicCamera camera, TiledMap map, MapLayer layer, SpriteBatch batch, float scale) {
	}

	/** Draws the layer with the given batch and opacity. */
	public void render(SpriteBatch batch, float alpha) {
	}
}
