/*
 * A map sign whose rebuildTexture draws the level's tile layers once into an offscreen
 * framebuffer. The result is cached as an image on the level's panel field and reused on later
 * calls. Around that image it builds a Minimap with a flag at the finish, icons for fruit
 * spawners, food, bats and tunnels, and a pointer at the start point given to the constructor. The
 * level's tiled map and entity lists must be filled before rebuildTexture is called.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.GLFrameBuffer;
import com.badlogic.gdx.maps.MapLayer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.engine.render.TiledLayerRenderer;

public final class MiniMapBuilder extends HintSign {
	private LevelScreen level;
	private float startX, startY;
	private Image mapTexture;
	Minimap mapView;

	public MiniMapBuilder(LevelScreen level, float startX, float startY) {
		this.level = level;
		this.startX = startX;
		this.startY = startY;
		setRenderable(new Image(
				MrTocGame.atlas.findRegion("sign_map")));
	}

	public final void rebuildTexture() {
		Image mapTexture;
		// A cached map image skips the whole offscreen render. Only the marker icons are rebuilt.
		if (level.panel != null) {
			mapTexture = level.panel;
		} else {
			// fit the whole map on screen, leaving a 150 pixel margin
			final float scale;
			// Picks the limiting side by comparing aspect ratios. For example, with a 1280x720
			// stage and a 6400x1600 map, 4 > 1.78, so scale = 1130 / 6400 ≈ 0.177, giving w = 1130
			// and h ≈ 283.
			if (level.mapPixelWidth / level.mapPixelHeight > level.getStageWidth() / level.getStageHeight()) {
				scale = (level.getStageWidth() - 150f) / level.mapPixelWidth;
			} else {
				scale = (level.getStageHeight() - 150f) / level.mapPixelHeight;
			}
			final float w = scale * level.mapPixelWidth;
			final float h = scale * level.mapPixelHeight;

			final SpriteBatch spriteBatch = new SpriteBatch();
			
			// The buffer size is truncated to whole pixels. The buffer is kept on the level
			// because its colour texture backs the cached image.
			level.shaderBatch = new FrameBuffer(Pixmap.Format.RGB888, (int)w, (int)h);
			level.shaderBatch.begin();

			spriteBatch.enableBlending();
			// GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA, GL_ONE, GL_ONE_MINUS_SRC_ALPHA
			Gdx.gl.glBlendFuncSeparate(770, 771, 1, 771);

			final Color c = new Color(0x8daebaff);
			Gdx.gl.glClearColor(c.r, c.g, c.b, c.a);
			// GL_COLOR_BUFFER_BIT
			Gdx.gl.glClear(16384);
			spriteBatch.begin();

			// Centring the camera on a camera-sized view makes world (0,0) land on the buffer's
			// bottom-left corner.
			final OrthographicCamera cam = new OrthographicCamera(w, h);
			cam.position.x = w / 2;
			cam.position.y = h / 2;
			cam.update();

			for (MapLayer layer : level.tiledMap.layers) {
				if (layer.objects.objects.size > 0) {
					for (Object o : layer.objects) {
					}
				} else {
					// Each layer without objects is drawn through a TiledLayerRenderer, using this
					// camera and the fit scale.
					TiledLayerRenderer renderer = new TiledLayerRenderer(cam, level.tiledMap, layer,
							spriteBatch, scale);
					renderer.render(spriteBatch, 1f);
				}
			}

			level.panel = new Image(
					level.shaderBatch.getColorBufferTexture());
			// Framebuffer textures come out vertically flipped. The negative Y scale flips the
			// image back, and moving it up by its height keeps it in the same area.
			level.panel.setScaleY(-1f);
			level.panel.moveBy(0f, level.panel.height);
			mapTexture = level.panel;

			spriteBatch.end();
			// FrameBuffer.begin set the viewport to the buffer size. After rebinding the default
			// framebuffer, the viewport must be reset to the window size or later frames would
			// render into the small area.
			int width = Gdx.graphics.getWidth();
			int height = Gdx.graphics.getHeight();
			// GL_FRAMEBUFFER, back to the default framebuffer
			Gdx.gl20.glBindFramebuffer(36160, GLFrameBuffer.defaultFramebufferHandle);
			Gdx.gl20.glViewport(0, 0, width, height);
			spriteBatch.dispose();
		}
		this.mapTexture = mapTexture;

		// minimap.scale turns world coordinates into minimap coordinates for every marker below.
		final Minimap minimap = mapView = new Minimap(mapTexture, level.mapPixelWidth);
		Vector2 pos = this.level.getFinishPosition();
		minimap.addActor(minimap.flagImage);
		// The flag is centred horizontally on the finish point, with its bottom on that point.
		minimap.flagImage.setPosition(pos.x * minimap.scale - minimap.flagImage.width / 2, pos.y
				* minimap.scale);
		// Each marker group gathers positions first and then adds one icon per position, centred
		// on x and raised 4 pixels.
		Array<Vector2> fruitPositions = new Array<>();
		for (FruitSpawner source : this.level.fruitSources) {
			fruitPositions.add(source.position);
		}
		for (Vector2 p : fruitPositions) {
			Image mapIcon = new Image(
					MrTocGame.atlas.findRegion("fruit_map"));
			mapIcon.setPosition(p.x * minimap.scale - mapIcon.width / 2, p.y
					* minimap.scale + 4);
			minimap.addActor(mapIcon);
		}
		// The same array variable is replaced with a fresh one so food positions don't mix with
		// fruit positions.
		fruitPositions = new Array<>();
		for (Food source : this.level.foodSources) {
			fruitPositions.add(source.position);
		}
		for (Vector2 p : fruitPositions) {
			Image mapIcon = new Image(
					MrTocGame.atlas.findRegion("food_map"));
			mapIcon.setPosition(p.x * minimap.scale - mapIcon.width / 2, p.y
					* minimap.scale + 4);
			minimap.addActor(mapIcon);
		}
		fruitPositions = new Array<>();
		for (Bat source : this.level.batFlaps) {
			fruitPositions.add(source.position);
		}
		for (Vector2 p : fruitPositions) {
			Image mapIcon = new Image(
					MrTocGame.atlas.findRegion("batflap_map"));
			mapIcon.setPosition(p.x * minimap.scale - mapIcon.width / 2, p.y
					* minimap.scale + 4);
			minimap.addActor(mapIcon);
		}
		// The tunnel icon is chosen by type, 1 or 2, matching the textures Tunnel itself uses.
		for (Tunnel tunnel : this.level.tunnelTarget) {
			Image mapIcon = null;
			if (tunnel.type == 1) {
				mapIcon = new Image(
						MrTocGame.atlas.findRegion("tunnel1_map"));
			} else if (tunnel.type == 2) {
				mapIcon = new Image(
						MrTocGame.atlas.findRegion("tunnel2_map"));
			}
			mapIcon.setPosition(tunnel.x * minimap.scale - mapIcon.width / 2,
					tunnel.y * minimap.scale);
			minimap.addActor(mapIcon);
		}
		// The pointer is added last, so it draws over every other marker.
		minimap.addActor(minimap.pointerImage);
		minimap.pointerImage.setPosition(startX * minimap.scale
				- minimap.pointerImage.width / 2, startY * minimap.scale);
	}
}
