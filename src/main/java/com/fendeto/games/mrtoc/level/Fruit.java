/*
 * This is a small pooled fruit with radius 4, elasticity 0.99 and no drag or friction, so it
 * bounces almost without losing speed. It asks the level to remove it: with true when it separates
 * from another object, and with false on tick.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Pool;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.shape.GameObject;

public final class Fruit extends GameObject implements Pool.Poolable {
	private LevelScreen level;

	protected float weight = 5;

	public Fruit(LevelScreen world) {
		level = world;
		setRadius(4);
		setRenderable(new Image(MrTocGame.atlas.findRegion("fruit")));
		airDrag = 0;
		angularDrag = 0;
		elasticity = 0.99f;
		groundFriction = 0;
	}

	public final float getWeight() {
		return weight;
	}

	@Override
	public final void reset() {
		// Stops all motion so that a fruit taken from the pool starts at rest.
		stopMoving();
	}

	@Override
	public final void onSeparate(GameObject other) {
		super.onSeparate(other);
		level.removeFruit(this, true);
	}

	@Override
	public final void onTick(float delta) {
		level.removeFruit(this, false);
	}
}
