/*
 * This is a body of water that draws rising bubbles from a pool inside a Group centred on the
 * object. Ambient bubbles spawn at random points every (2 to 4) / spawnRate seconds.
 * maybeSpawnBubble adds a bubble at a given point under a 0.2 to 0.5 second cooldown. onStep
 * raises every bubble at 100 units per second and returns each one to the pool once its top passes
 * the surface.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.shape.GameObject;

public class Water extends GameObject {
	private Array<Image> doneBubbles = new Array<Image>();
	private Pool<Image> bubblePool = new Pool<Image>() {
		@Override
		protected final Image newObject() {
			return new Image(MrTocGame.atlas.findRegion("bubble"));
		}
	};
	protected Group emitter;
	private Array<Image> risingBubbles;
	protected float bubbleCooldown;
	protected float spawnTimer;
	private float spawnRate;

	public Water(float width, float height) {
		setSize(width, height);
		ignoresGravity = true;
		setFrozen(true);
		emitter = new Group();
		emitter.transform = false;
		risingBubbles = new Array<Image>();
		// The first ambient bubble appears after 0.2 seconds.
		spawnTimer = 0.2f;
		// spawnRate is the area divided by 100000. For example, 400 by 250 gives 1, so ambient
		// bubbles spawn every 2 to 4 seconds. A zero area gives 0, which makes the next interval
		// infinite, so no more ambient bubbles spawn.
		spawnRate = width * height;
		spawnRate /= 100000;
	}

	public final void maybeSpawnBubble(Vector2 target) {
		// Only spawns when the cooldown has run out and the point is at least 20 units below the
		// top.
		if (!(bubbleCooldown > 0) && !(target.y + 20 > getTop())) {
			// Converts world coordinates to coordinates relative to the centre of the group.
			addBubble(target.x - x, target.y - y);
			bubbleCooldown = (float) (0.2f + Math.random() * 0.3f);
		}
	}

	private void addBubble(float x, float y) {
		Image bubble = bubblePool.obtain();
		// Resets the scale and position of every bubble, because pooled images keep their old
		// values.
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
		for (Image bubble : risingBubbles) {
			bubble.moveBy(0, 100 * delta);
			// height / 2 is the surface in centre-relative coordinates.
			if (bubble.getTop() > height / 2) {
				bubble.remove();
				// Removal is deferred to doneBubbles, because risingBubbles cannot change while it
				// is being iterated.
				doneBubbles.add(bubble);
			}
		}
		for (Image bubble : doneBubbles) {
			risingBubbles.removeValue(bubble, true);
			bubblePool.free(bubble);
		}
		doneBubbles.clear();
		super.onStep(delta);
	}
}
