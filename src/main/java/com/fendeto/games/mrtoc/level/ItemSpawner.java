package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.utils.Pool;

public final class ItemSpawner extends BubbleEmitter {

	private float 
	spawnTimer2,
	spawnInterval;
	
	Pool<LavaBubble> 
	itemPool = new Pool<LavaBubble>() {
		@Override
		protected LavaBubble a() {
			return new LavaBubble(itemPool);
		}
	};

	public ItemSpawner(float w, float h) {
		super(w, h);
		spawnTimer = Float.MAX_VALUE;
		spawnInterval = 100f / w;
	}
	
	@Override
	public void onStep(float delta) {
		super.onStep(delta);
		spawnTimer2 -= delta;
		if (spawnTimer2 < 0) {
			spawnTimer2 = spawnInterval;
			
			LavaBubble item = itemPool.b();
			item.c(k_2 / 2 + 2);
			
			float range = j_2 - item.j_2;				
			float x = (float) (-j_2 / 2 + item.j_2 / 2 + range * Math.random());				
			item.b(x);
			
			emitter.b(item);
		}
	}
}
