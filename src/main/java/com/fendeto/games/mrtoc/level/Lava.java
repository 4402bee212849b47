/*
 * Water whose surface emits pooled lava bubbles at a random x at a fixed interval, replacing the
 * inherited spawn timing.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.utils.Pool;

public final class Lava extends Water {

	private float 
	lavaBubbleTimer,
	spawnInterval;
	
	Pool<LavaBubble> 
	itemPool = new Pool<LavaBubble>() {
		@Override
		protected LavaBubble newObject() {
			// Each bubble gets the pool, so it can return itself to it.
			return new LavaBubble(itemPool);
		}
	};

	public Lava(float w, float h) {
		super(w, h);
		spawnTimer = Float.MAX_VALUE;
		// The interval shrinks as the lava gets wider, e.g. w = 400 gives one bubble every 0.25.
		spawnInterval = 100f / w;
	}
	
	@Override
	public void onStep(float delta) {
		super.onStep(delta);
		lavaBubbleTimer -= delta;
		if (lavaBubbleTimer < 0) {
			lavaBubbleTimer = spawnInterval;
			
			LavaBubble item = itemPool.obtain();
			item.setY(height / 2 + 2);
			
			float range = width - item.width;				
			// Keeps the whole bubble inside the surface: x runs from -width/2 + item.width/2 to
			// width/2 - item.width/2, since coordinates are centred on the lava.
			float x = (float) (-width / 2 + item.width / 2 + range * Math.random());				
			item.setX(x);
			
			emitter.addActor(item);
		}
	}
}
