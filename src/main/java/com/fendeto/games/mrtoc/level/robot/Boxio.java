/*
 * Companion robot that punches a nearby living enemy within 130 px, then waits out a 0.8 s
 * cooldown.
 */
package com.fendeto.games.mrtoc.level.robot;

import com.fendeto.games.mrtoc.enemy.Enemy;
import com.fendeto.games.mrtoc.level.LevelScreen;
import com.game.shape.GameObject;

/** Robot 2: fights, hitting the enemies that come near it. */
public final class Boxio extends RobotBase {
	private static final float PUNCH_RANGE = 130;
	private static final float PUNCH_COOLDOWN = 0.8f;
	private float punchTimer;

	public Boxio(LevelScreen level) {
		super(2, level);
	}

	@Override
	public void onStep(float delta) {
		if (punchTimer > 0) punchTimer -= delta;
		// The timer counts down before super.onStep, so the onNearby calls made inside that step
		// see the current cooldown.
		super.onStep(delta);
	}

	@Override
	protected void onNearby(GameObject other, float delta) {
		if (punchTimer > 0 || !(other instanceof Enemy)) return;
		Enemy enemy = (Enemy) other;
		if (!enemy.dead && distanceTo(enemy) < PUNCH_RANGE) {
			enemy.collideWithEnemy(this);
			punchTimer = PUNCH_COOLDOWN;
		}
	}
}
