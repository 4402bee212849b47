/*
 * This is a short-lived fragment whose image is chosen by index and by the enemy flag. reset gives
 * it a lifetime of 1 to 2 seconds and a speed of 100 at a random angle. Once the lifetime runs
 * out, onStep hands the fragment back to the level's pool that matches the flag and removes it
 * from the world.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Pool;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.shape.GameObject;

public final class FruitDrop extends GameObject implements Pool.Poolable {
	boolean enemy;
	private float lifetime;
	private LevelScreen level;

	public FruitDrop(LevelScreen world, int index, boolean enemy) {
		this.enemy = enemy;
		level = world;
		setRenderable(enemy ? new Image(MrTocGame.atlas.findRegion("fruit_enemy_d" + index))
				: new Image(MrTocGame.atlas.findRegion("fruit_d" + index)));
		setSize(4, 4);
		airDrag = 0;
		// Calling reset here gives a new fragment the same random lifetime and velocity that a
		// reused one gets.
		reset();
	}

	@Override
	public final void onStep(float delta) {
		super.onStep(delta);
		if (lifetime > 0) {
			lifetime -= delta;
			if (lifetime <= 0) {
				LevelScreen world = level;
				if (enemy) {
					// libGDX Pool.free calls reset on a Poolable, so the lifetime and velocity are
					// rolled again at this point. The fragment must go back to the pool that
					// matches its enemy flag.
					world.hitPoolB.free(this);
				} else {
					world.hitPoolA.free(this);
				}
				world.removeFromWorld(this);
			}
		}
	}

	@Override
	public final void reset() {
		lifetime = 1 + (float) (Math.random() * 1.0f);
		setVelocityDegrees(100, (float) (Math.random() * 360));
	}
}
