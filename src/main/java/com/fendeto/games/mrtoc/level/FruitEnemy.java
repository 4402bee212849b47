/*
 * An enemy projectile with radius 8, no gravity and no drag, dealing damage 3. Landing on another
 * object or separating from one removes it through the level with true. A tick removes it with
 * false.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.shape.GameObject;

public final class FruitEnemy extends GameObject {
	protected float damage = 3;

	private LevelScreen level;

	public FruitEnemy(LevelScreen world) {
		level = world;
		setRadius(8);
		ignoresGravity = true;
		angularDrag = 0;
		airDrag = 0;
		setRenderable(new Image(MrTocGame.atlas.findRegion("fruit_enemy")));
	}

	public final float getDamage() {
		return damage;
	}

	@Override
	public final void onLanded(GameObject other) {
		super.onLanded(other);
		level.removeFruitEnemy(this, true);
	}

	@Override
	public final void onSeparate(GameObject other) {
		super.onSeparate(other);
		level.removeFruitEnemy(this, true);
	}

	@Override
	public final void onTick(float delta) {
		level.removeFruitEnemy(this, false);
	}
}
