/*
 * Drops meteors from a hidden, fixed spawner at random intervals while the spawner is out of view.
 * Meteors come from the level's pool and are added back to the level. The spawner keeps its own
 * countdown timer.
 */
package com.fendeto.games.mrtoc.level;

import com.game.shape.GameObject;

public final class MeteorSpawner extends GameObject {
	private float timer;
	float minInterval;
	float maxInterval;
	float spawnY;
	private LevelScreen level;
	
	public MeteorSpawner(LevelScreen level, float y) {
		this.level = level;
		this.updateRangeFactor = 1;
		this.ignoresGravity = true;
		this.setFrozen(true);
		this.hide();
		this.setWidth(y);
		minInterval = 1;
		maxInterval = 3;
		spawnY = 240;
		// The first interval is random in [1, 3) seconds, the same range used after each spawn.
		timer = (float) (minInterval + Math.random()
				* (maxInterval - minInterval));
	}
	
	@Override
	public final void onStep(float delta) {
		// The timer only runs while the spawner is off screen.
		if (!inView) {
			timer -= delta;
			if (timer < 0) {
				timer = (float) (minInterval + Math.random()
						* (maxInterval - minInterval));
				// For example, width 640 gives an x in [this.x, this.x + 576), keeping a 64-wide
				// meteor inside the span.
				float x = (float) (this.x + (width - 64) * Math.random());
				Meteor meteor = level.meteorPool.obtain();
				meteor.setPosition(x, y);
				meteor.setVelocity(500, spawnY);
				// Spin is random in (-750, 750]; the tail rotation is spawnY less 180, i.e. 60.
				meteor.setAngularVelocity((float) (750.0 - Math.random() * 1500.0));
				meteor.tail.setRotation(spawnY - 180);
				level.add(meteor);
			}
		}
	}
}
