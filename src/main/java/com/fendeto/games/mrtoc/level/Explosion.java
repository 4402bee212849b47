/*
 * This is a pooled 150-pixel explosion animation that plays at 16 frames per second and is drawn
 * 50 units higher. It restarts each time it is added to a stage. It releases itself, first
 * removing itself from the world and then returning to its pool, when the animation completes or
 * when onTick fires.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Pool;
import com.bravotix.BaseActor;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.scene.AnimationListener;
import com.game.shape.GameObject;

public final class Explosion extends GameObject implements Pool.Poolable {
	private BaseActor explosionAnim;
	private Pool<Explosion> pool;

	public Explosion(Pool<Explosion> explosionPool) {
		pool = explosionPool;
		ignoresGravity = true;
		destroy();
		setFrozen(true);
		explosionAnim = new BaseActor(MrTocGame.getRegion("explosion"), 150, 150);
		setRenderable(explosionAnim);
		explosionAnim.setFrameRate(16);
		explosionAnim.setListener(new AnimationListener() {
			@Override
			public final void onFrame(int frameIndex) {
			}
			@Override
			public final void onComplete() {
				release();
			}
		});
		offsetY = 50;
	}
	@Override
	public final void onTick(float delta) {
		release();
	}
	/**
	 * Removes the explosion from the world before freeing it, so a pooled instance is never still
	 * in the world.
	 */
	final void release() {
		world.remove(this);
		pool.free(this);
	}
	@Override
	protected final void setStage(Stage parent) {
		super.setStage(parent);
		if (parent != null) {
			explosionAnim.restart();
		}
	}
	@Override
	public final void reset() {
	}
}
