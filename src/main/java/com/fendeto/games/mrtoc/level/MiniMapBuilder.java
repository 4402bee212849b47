package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.graphics.glutils.d;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.engine.render.TiledLayerRenderer;

public final class MiniMapBuilder extends LevelHud {
	private LevelScreen level;
	private float startX, startY;
	private com.badlogic.gdx.g.a.b.e mapTexture;
	Minimap mapView;

	public MiniMapBuilder(LevelScreen level, float startX, float startY) {
		this.level = level;
		this.startX = startX;
		this.startY = startY;
		setRenderable(new com.badlogic.gdx.g.a.b.e(
				MrTocGame.atlas.a("sign_map")));
	}

	public final void rebuildTexture() {
		LevelScreen level = this.level;
		com.badlogic.gdx.g.a.b.e mapTexture;
		if (level.panel != null) {
			mapTexture = level.panel;
		} else {
			// fit the whole map on screen, leaving a 150 pixel margin
			final float scale;
			if (level.mapPixelWidth / level.mapPixelHeight > level.getStageWidth() / level.getStageHeight()) {
				scale = (level.getStageWidth() - 150f) / level.mapPixelWidth;
			} else {
				scale = (level.getStageHeight() - 150f) / level.mapPixelHeight;
			}
			final float w = scale * level.mapPixelWidth;
			final float h = scale * level.mapPixelHeight;

			final com.badlogic.gdx.graphics.g2d.af spriteBatch = new com.badlogic.gdx.graphics.g2d.af();
			
			level.shaderBatch = new d(com.badlogic.gdx.graphics.o.RGB888, (int)w, (int)h);
			level.shaderBatch.b();

			spriteBatch.h();
			// GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA, GL_ONE, GL_ONE_MINUS_SRC_ALPHA
			com.badlogic.gdx.h.g.glBlendFuncSeparate(770, 771, 1, 771);

			final com.badlogic.gdx.graphics.b_2 c = new com.badlogic.gdx.graphics.b_2(0x8daebaff);
			com.badlogic.gdx.h.g.glClearColor(c.I, c.J, c.K, c.L);
			// GL_COLOR_BUFFER_BIT
			com.badlogic.gdx.h.g.glClear(16384);
			spriteBatch.a();

			final com.badlogic.gdx.graphics.l cam = new com.badlogic.gdx.graphics.l(w, h);
			cam.a.a = w / 2;
			cam.a.b = h / 2;
			cam.a();

			for (com.badlogic.gdx.e.e layer : level.tiledMap.a) {
				if (layer.d.a.b > 0) {
					for (Object o : layer.d) {
					}
				} else {
					TiledLayerRenderer renderer = new TiledLayerRenderer(cam, level.tiledMap, layer,
							spriteBatch, scale);
					renderer.render(spriteBatch, 1f);
				}
			}

			level.panel = new com.badlogic.gdx.g.a.b.e(
					(com.badlogic.gdx.graphics.r) level.shaderBatch.d());
			level.panel.g(-1f);
			level.panel.b(0f, level.panel.k_2);
			mapTexture = level.panel;

			spriteBatch.b();
			int width = com.badlogic.gdx.h.b.a();
			int height = com.badlogic.gdx.h.b.b();
			// GL_FRAMEBUFFER, back to the default framebuffer
			com.badlogic.gdx.h.h.glBindFramebuffer(36160, com.badlogic.gdx.graphics.glutils.e.b);
			com.badlogic.gdx.h.h.glViewport(0, 0, width, height);
			spriteBatch.c();
		}
		this.mapTexture = mapTexture;

		final Minimap minimap = mapView = new Minimap(mapTexture, level.mapPixelWidth);
		com.badlogic.gdx.math.Vector2 pos = this.level.getFinishPosition();
		minimap.b(minimap.flagImage);
		minimap.flagImage.a(pos.d * minimap.scale - minimap.flagImage.j_2 / 2, pos.e
				* minimap.scale);
		com.badlogic.gdx.utils.a_2<com.badlogic.gdx.math.Vector2> fruitPositions = new com.badlogic.gdx.utils.a_2<>();
		for (FruitSpawner source : this.level.fruitSources) {
			fruitPositions.a(source.position);
		}
		for (com.badlogic.gdx.math.Vector2 p : fruitPositions) {
			com.badlogic.gdx.g.a.b.e mapIcon = new com.badlogic.gdx.g.a.b.e(
					MrTocGame.atlas.a("fruit_map"));
			mapIcon.a(p.d * minimap.scale - mapIcon.j_2 / 2, p.e
					* minimap.scale + 4);
			minimap.b(mapIcon);
		}
		fruitPositions = new com.badlogic.gdx.utils.a_2<>();
		for (Food source : this.level.foodSources) {
			fruitPositions.a(source.position);
		}
		for (com.badlogic.gdx.math.Vector2 p : fruitPositions) {
			com.badlogic.gdx.g.a.b.e mapIcon = new com.badlogic.gdx.g.a.b.e(
					MrTocGame.atlas.a("food_map"));
			mapIcon.a(p.d * minimap.scale - mapIcon.j_2 / 2, p.e
					* minimap.scale + 4);
			minimap.b(mapIcon);
		}
		fruitPositions = new com.badlogic.gdx.utils.a_2<>();
		for (Bat source : this.level.batFlaps) {
			fruitPositions.a(source.position);
		}
		for (com.badlogic.gdx.math.Vector2 p : fruitPositions) {
			com.badlogic.gdx.g.a.b.e mapIcon = new com.badlogic.gdx.g.a.b.e(
					MrTocGame.atlas.a("batflap_map"));
			mapIcon.a(p.d * minimap.scale - mapIcon.j_2 / 2, p.e
					* minimap.scale + 4);
			minimap.b(mapIcon);
		}
		for (Tunnel tunnel : this.level.tunnelTarget) {
			com.badlogic.gdx.g.a.b.e mapIcon = null;
			if (tunnel.type == 1) {
				mapIcon = new com.badlogic.gdx.g.a.b.e(
						MrTocGame.atlas.a("tunnel1_map"));
			} else if (tunnel.type == 2) {
				mapIcon = new com.badlogic.gdx.g.a.b.e(
						MrTocGame.atlas.a("tunnel2_map"));
			}
			mapIcon.a(tunnel.h_2 * minimap.scale - mapIcon.j_2 / 2,
					tunnel.i_2 * minimap.scale);
			minimap.b(mapIcon);
		}
		minimap.b(minimap.pointerImage);
		minimap.pointerImage.a(startX * minimap.scale
				- minimap.pointerImage.j_2 / 2, startY * minimap.scale);
	}
}
