package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pool;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.shape.GameObject;

public class BubbleEmitter extends GameObject {
	private com.badlogic.gdx.utils.a_2<com.badlogic.gdx.g.a.b.e> doneBubbles = new com.badlogic.gdx.utils.a_2<com.badlogic.gdx.g.a.b.e>();
	private Pool<com.badlogic.gdx.g.a.b.e> bubblePool = new Pool<com.badlogic.gdx.g.a.b.e>() {
		@Override
		protected final com.badlogic.gdx.g.a.b.e a() {
			return new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("bubble"));
		}
	};
	protected com.badlogic.gdx.g.a.e emitter;
	private com.badlogic.gdx.utils.a_2<com.badlogic.gdx.g.a.b.e> risingBubbles;
	protected float bubbleCooldown;
	protected float spawnTimer;
	private float spawnRate;

	public BubbleEmitter(float width, float height) {
		c(width, height);
		enabled = true;
		setFrozen(true);
		emitter = new com.badlogic.gdx.g.a.e();
		emitter.s_3 = false;
		risingBubbles = new com.badlogic.gdx.utils.a_2<com.badlogic.gdx.g.a.b.e>();
		spawnTimer = 0.2f;
		spawnRate = width * height;
		spawnRate /= 100000;
	}

	public final void maybeSpawnBubble(Vector2 target) {
		if (!(bubbleCooldown > 0) && !(target.e + 20 > e())) {
			addBubble(target.d - h_2, target.e - i_2);
			bubbleCooldown = (float) (0.2f + Math.random() * 0.3f);
		}
	}

	private void addBubble(float x, float y) {
		com.badlogic.gdx.g.a.b.e bubble = bubblePool.b();
		bubble.h((float) (Math.random() * 0.7 + 0.3));
		risingBubbles.a(bubble);
		bubble.a(x, y);
		bubble.b((float) Math.random() * 10, (float) Math.random() * 10);
		emitter.b(bubble);
	}

	public final void spawnBubble(float x, float y) {
		addBubble(x - h_2, y - i_2);
	}

	@Override
	public final void a(a_2 batch, float parentAlpha) {
		super.a(batch, parentAlpha);
		if (!culled) {
			emitter.a(h_2, i_2);
			emitter.a(batch, parentAlpha);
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
				addBubble((float) Math.random() * j_2 - j_2 / 2, (float) Math.random() * k_2 - k_2 / 2);
				spawnTimer = (float) (Math.random() * 2 + 2) / spawnRate;
			}
		}
		for (com.badlogic.gdx.g.a.b.e bubble : risingBubbles) {
			bubble.b(0, 100 * delta);
			if (bubble.e() > k_2 / 2) {
				bubble.b();
				doneBubbles.a(bubble);
			}
		}
		for (com.badlogic.gdx.g.a.b.e bubble : doneBubbles) {
			risingBubbles.c(bubble, true);
			bubblePool.a(bubble);
		}
		doneBubbles.d();
		super.onStep(delta);
	}
}
