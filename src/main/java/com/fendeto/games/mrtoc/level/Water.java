package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pool;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.shape.GameObject;

public class Water extends GameObject {
	private com.badlogic.gdx.utils.Array<com.badlogic.gdx.scenes.scene2d.ui.Image> doneBubbles = new com.badlogic.gdx.utils.Array<com.badlogic.gdx.scenes.scene2d.ui.Image>();
	private Pool<com.badlogic.gdx.scenes.scene2d.ui.Image> bubblePool = new Pool<com.badlogic.gdx.scenes.scene2d.ui.Image>() {
		@Override
		protected final com.badlogic.gdx.scenes.scene2d.ui.Image newObject() {
			return new com.badlogic.gdx.scenes.scene2d.ui.Image(MrTocGame.atlas.findRegion("bubble"));
		}
	};
	protected com.badlogic.gdx.scenes.scene2d.Group emitter;
	private com.badlogic.gdx.utils.Array<com.badlogic.gdx.scenes.scene2d.ui.Image> risingBubbles;
	protected float bubbleCooldown;
	protected float spawnTimer;
	private float spawnRate;

	public Water(float width, float height) {
		setSize(width, height);
		ignoresGravity = true;
		setFrozen(true);
		emitter = new com.badlogic.gdx.scenes.scene2d.Group();
		emitter.transform = false;
		risingBubbles = new com.badlogic.gdx.utils.Array<com.badlogic.gdx.scenes.scene2d.ui.Image>();
		spawnTimer = 0.2f;
		spawnRate = width * height;
		spawnRate /= 100000;
	}

	public final void maybeSpawnBubble(Vector2 target) {
		if (!(bubbleCooldown > 0) && !(target.y + 20 > getTop())) {
			addBubble(target.x - x, target.y - y);
			bubbleCooldown = (float) (0.2f + Math.random() * 0.3f);
		}
	}

	private void addBubble(float x, float y) {
		com.badlogic.gdx.scenes.scene2d.ui.Image bubble = bubblePool.obtain();
		bubble.setScale((float) (Math.random() * 0.7 + 0.3));
		risingBubbles.add(bubble);
		bubble.setPosition(x, y);
		bubble.moveBy((float) Math.random() * 10, (float) Math.random() * 10);
		emitter.addActor(bubble);
	}

	public final void spawnBubble(float x, float y) {
		addBubble(x - this.x, y - this.y);
	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		if (!culled) {
			emitter.setPosition(x, y);
			emitter.draw(batch, parentAlpha);
		}
	}

	@Override
	public void onStep(float delta) {
		if (bubbleCooldown > 0) {
			bubbleCooldown -= delta;
		}
		if (spawnTimer > 0) {
			spawnTimer -= delta;
			if (spawnTimer <= 0) {
				addBubble((float) Math.random() * width - width / 2, (float) Math.random() * height - height / 2);
				spawnTimer = (float) (Math.random() * 2 + 2) / spawnRate;
			}
		}
		for (com.badlogic.gdx.scenes.scene2d.ui.Image bubble : risingBubbles) {
			bubble.moveBy(0, 100 * delta);
			if (bubble.getTop() > height / 2) {
				bubble.remove();
				doneBubbles.add(bubble);
			}
		}
		for (com.badlogic.gdx.scenes.scene2d.ui.Image bubble : doneBubbles) {
			risingBubbles.removeValue(bubble, true);
			bubblePool.free(bubble);
		}
		doneBubbles.clear();
		super.onStep(delta);
	}
}
