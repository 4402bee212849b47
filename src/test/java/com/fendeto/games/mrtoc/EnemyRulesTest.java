/*
 * Checks enemy damage, stun, burning and tunnel travel on a running level 16 screen by calling the
 * enemies' hit and step methods directly.
 */
package com.fendeto.games.mrtoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fendeto.games.mrtoc.enemy.ArmoredEnemy;
import com.fendeto.games.mrtoc.enemy.BasicEnemy;
import com.fendeto.games.mrtoc.enemy.Enemy;
import com.fendeto.games.mrtoc.enemy.HeavyEnemy;
import com.fendeto.games.mrtoc.enemy.KungfuEnemy;
import com.fendeto.games.mrtoc.level.LevelScreen;
import com.fendeto.games.mrtoc.level.Tunnel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The enemies' rules: damage per kind, the stun, fire, the tunnels. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34, qualifiers = "w800dp-h480dp-land-mdpi")
public class EnemyRulesTest {
	/**
	 * Opens level 16 and taps Ready, so the tests get the running level whose fruit pool and hero
	 * they use.
	 */
	private static LevelScreen level() {
		GameHarness game = GameHarness.playLevel(16, 0);
		game.tap("out/ready_btn");
		return (LevelScreen) game.screen();
	}

	/** hits, each after the last one's stun, until the enemy dies */
	private static int hitsToKill(Enemy enemy, LevelScreen level, boolean fruit) {
		int hits = 0;
		// The cap of 20 ends the loop on an enemy that never dies; the half-second step after each
		// hit lets the stun wear off so the next stomp counts.
		while (!enemy.dead && hits < 20) {
			if (fruit) enemy.hitByBullet(level.fruitPool.obtain());
			else enemy.hitByPlayer();
			enemy.onStep(0.5f);
			hits++;
		}
		return hits;
	}

	@Test
	public void stompAndFruitDamageDependOnTheKindAndAStunnedEnemyIgnoresStomps() {
		LevelScreen level = level();
		Enemy basic = new BasicEnemy(level);
		basic.hitByPlayer(); // 3 of its 5
		assertTrue(basic.isStunned());
		// A second stomp while stunned does nothing; after 0.5 s the stun is over and a third
		// stomp makes 6 of 5, a kill.
		basic.hitByPlayer();
		basic.onStep(0.5f);
		assertFalse(basic.isStunned());
		assertFalse(basic.dead);
		basic.hitByPlayer();
		assertTrue(basic.dead);

		assertEquals(5, hitsToKill(new ArmoredEnemy(level), level, false)); // a stomp does a third
		assertEquals(5, hitsToKill(new HeavyEnemy(level), level, false));
		assertEquals(1, hitsToKill(new ArmoredEnemy(level), level, true)); // a fruit weighs 5
		assertEquals(5, hitsToKill(new HeavyEnemy(level), level, true)); // a fifth of it
	}

	@Test
	public void aFruitKillPushesTheEnemyAwayAndABusyKungfuEnemyCannotBlock() {
		LevelScreen level = level();
		Enemy armored = new ArmoredEnemy(level);
		armored.hitByBullet(level.fruitPool.obtain());
		assertTrue(armored.dead);
		// Only the size of the push is checked, not its direction.
		assertEquals(500, Math.abs(armored.velocity.x), 0);
		for (int n = 0; n < 20; n++) { // a block is refused while it attacks, half the time it would block
			KungfuEnemy kungfu = new KungfuEnemy(level);
			kungfu.setActive(false); // on the ground
			kungfu.attack(level.getHero());
			kungfu.hitByBullet(level.fruitPool.obtain());
			// blocking is private, so it is read by reflection; it must be false on each of the
			// twenty fresh enemies.
			assertFalse((Boolean) GameHarness.field(KungfuEnemy.class, kungfu, "blocking"));
		}
	}

	@Test
	public void anEnemySetOnFireAgainBurnsFromTheStart() {
		Enemy enemy = new BasicEnemy(level());
		for (int fire = 0; fire < 2; fire++) {
			enemy.burning = true;
			// Seven steps of 0.5 s make 3.5 s, past the 3 s timer, so each fire burns out; the
			// second round needs the reset timer to run its full length again.
			enemy.burnTimer = 3;
			for (int step = 0; step < 7; step++) enemy.onStep(0.5f);
			assertFalse(enemy.burning);
		}
		assertFalse(enemy.dead);
	}

	@Test
	public void anEnemyComesOutOfTheLinkedTunnelHalfASecondLater() {
		LevelScreen level = level();
		Tunnel in = new Tunnel(1), out = new Tunnel(2);
		in.setPosition(400, 100);
		out.setPosition(900, 100);
		in.next = out;
		Enemy enemy = new BasicEnemy(level);
		enemy.setPosition(410, 100);
		enemy.enterTunnel(in);
		// After 0.3 s the enemy is still at the entry; by 0.6 s it is at the linked exit, 500 px
		// to the right.
		enemy.onStep(0.3f);
		assertEquals(410, enemy.x, 1);
		enemy.onStep(0.3f);
		assertEquals(900, enemy.x, 1);
		assertEquals(2, out.timeLeft, 0.01f); // the exit rests before it is used again
	}
}
