/*
 * Companion robot that pulls visible coins within 300 px straight toward a living hero at 600 px
 * per second, stopping each coin's own motion first.
 */
package com.fendeto.games.mrtoc.level.robot;

import com.fendeto.games.mrtoc.level.Coin;
import com.fendeto.games.mrtoc.level.LevelScreen;
import com.fendeto.games.mrtoc.level.Toc;
import com.game.shape.GameObject;

/** Robot 1: its magnet draws the coins around it to the hero, who collects them. */
public final class Magneta extends RobotBase {
	private static final float MAGNET_RANGE = 300;
	private static final float PULL_SPEED = 600;

	public Magneta(LevelScreen level) {
		super(1, level);
	}

	@Override
	protected void onNearby(GameObject other, float delta) {
		if (!(other instanceof Coin) || !other.visible || distanceTo(other) > MAGNET_RANGE) return;
		Toc hero = level.getHero();
		if (hero.dead) return;
		float dx = hero.x - other.x;
		float dy = hero.y - other.y;
		float dist = (float) Math.sqrt(dx * dx + dy * dy);
		float step = PULL_SPEED * delta;
		other.stopMoving();
		// Snaps onto the hero when one step would overshoot; e.g. at 60 fps a step is 10 px, so a
		// coin 8 px away lands exactly on the hero.
		if (dist <= step) other.setPosition(hero.x, hero.y);
		else other.setPosition(other.x + dx / dist * step, other.y + dy / dist * step);
	}
}
