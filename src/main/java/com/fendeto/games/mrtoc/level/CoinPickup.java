/*
 * This is a pooled, one-shot coin-pickup effect that plays four frames once. The effect hands
 * itself back through level.freePickup in two cases: when its animation completes, or when onTick
 * fires. reset replays the frames, so a reused instance starts from the first frame.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.utils.Pool;
import com.bravotix.BaseActor;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.scene.AnimationListener;
import com.game.shape.GameObject;

public final class CoinPickup extends GameObject implements Pool.Poolable {
	private BaseActor pickAnim;
	LevelScreen level;

	public CoinPickup(LevelScreen world) {
		ignoresGravity = true;
		level = world;
		setFrozen(true);
		destroy();
		pickAnim = new BaseActor(MrTocGame.atlas.findRegion("coin_pick"), 36, 36);
		setRenderable(pickAnim);
		pickAnim.play(new int[] {0, 1, 2, 3}, false);
		pickAnim.setListener(new AnimationListener() {
			@Override
			public final void onFrame(int frameIndex) {
			}

			@Override
			public final void onComplete() {
				// Returning to the pool here ties the effect's lifetime to the length of the
				// animation.
				level.freePickup(CoinPickup.this);
			}
		});
	}

	@Override
	public final void onTick(float delta) {
		level.freePickup(this);
		super.onTick(delta);
	}

	@Override
	public final void reset() {
		// Restarting the animation on reset means an instance taken from the pool never resumes
		// from its last frame.
		pickAnim.play(new int[] {0, 1, 2, 3}, false);
	}
}
