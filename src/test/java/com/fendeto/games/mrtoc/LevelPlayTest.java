package com.fendeto.games.mrtoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fendeto.games.mrtoc.enemy.Enemy;
import com.fendeto.games.mrtoc.hud.HeroHealthBar;
import com.fendeto.games.mrtoc.level.Coin;
import com.fendeto.games.mrtoc.level.Level13;
import com.fendeto.games.mrtoc.level.LevelScreen;
import com.fendeto.games.mrtoc.level.SwimLevel;
import com.game.shape.GameObject;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** More level jobs (jobs.md 20, 21, 23, 25-27, 34). Maps in src/test/resources/tiled, the hero at x 260
 * unless said: level25 a map sign at his feet, a burger bush on his left, fire on his right; level33 the
 * hero over an enemy in a pit; level35 a chest, a switch, a tunnel to the far side of the switch's gate;
 * level13 the swim teacher at his feet, its course a finish at x 432; level12 a batsuit holder on his left. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34, qualifiers = "w800dp-h480dp-land-mdpi")
public class LevelPlayTest {
	private static LevelScreen ready(GameHarness game) {
		game.tap("out/ready_btn");
		game.run(1);
		return (LevelScreen) game.screen();
	}

	private static void walk(GameHarness game, int key, double seconds) {
		game.hold(key);
		game.run(seconds);
		game.release(key);
	}

	/** the width of the HUD's health bar (180 = full) */
	private static float health(GameHarness game) {
		// The bar loses width with health: 180 is full, and 2 of 10 lost leaves 144.
		return ((HeroHealthBar) game.find("hero_health_box").parent).fillBar.width;
	}

	@Test
	public void fireLowersTheHealthBarAndABurgerFillsItAgain() {
		GameHarness game = GameHarness.playLevel(25, 0);
		ready(game);
		assertEquals(180, health(game), 0);
		walk(game, 32, 1);
		assertEquals(144, health(game), 0); // 2 of 10
		walk(game, 29, 1.5);
		assertEquals(180, health(game), 0);
	}

	@Test
	public void anEnemyStompedFromAboveIsStunned() {
		GameHarness game = GameHarness.playLevel(33, 0);
		game.tap("out/ready_btn");
		LevelScreen level = (LevelScreen) game.screen();
		Enemy enemy = null;
		for (GameObject o : level.getActors()) if (o instanceof Enemy) enemy = (Enemy) o;
		boolean stunned = false;
		// It is checked every 0.1 s, so a stun that wears off before the loop ends still counts.
		for (int step = 0; step < 10; step++) { // he falls on it
			game.run(0.1);
			stunned |= enemy.isStunned();
		}
		assertTrue(stunned);
		assertEquals(180, health(game), 0); // the stomp hurts only the enemy
	}

	@Test
	public void aChestBurstsIntoCoinsASwitchOpensItsGateATunnelLeadsOn() {
		GameHarness game = GameHarness.playLevel(35, 0);
		LevelScreen level = ready(game);
		assertFalse(level.isCellFree(832, 160)); // the gate, 192 high
		walk(game, 32, 1.2);
		assertTrue(level.isCellFree(832, 160));
		assertTrue(level.hero.x > 1000);
		int coins = level.collectedCoins;
		// Counts coins taken so far plus those still in the stage. Coins parked far to the left
		// are not counted.
		for (GameObject o : level.getActors()) if (o instanceof Coin && o.parent != null && o.x > -10000) coins++;
		assertEquals(3, coins);
		// 7 s is past the gate's 5 s.
		game.run(7);
		assertFalse(level.isCellFree(832, 160)); // shut again after 5 s
	}

	@Test
	public void theMapSignShowsTheLevelMapAndATouchClosesIt() {
		GameHarness game = GameHarness.playLevel(25, 0);
		LevelScreen level = ready(game);
		game.key(62); // reads the sign at hand
		for (String icon : new String[] {"map_pointer", "food_map", "finish_flag"}) assertTrue(icon, game.shows(icon));
		walk(game, 32, 0.5);
		assertEquals(260, level.hero.x, 1); // the map holds the level
		game.tap("map_pointer");
		assertFalse(game.shows("map_pointer"));
		walk(game, 32, 0.5);
		assertTrue(level.hero.x > 300);
	}

	@Test
	public void theSwimCourseTeachesSwimmingAndGoesBackToItsLevel() {
		GameHarness game = GameHarness.playLevel(13, 0);
		// Jewels are written after the level list, but before the teacher counts them.
		MrTocGame.settings.prefs.putInt("ewqe11", 111 * 11); // 6 jewels
		MrTocGame.settings.prefs.putInt("ewqe12", 111 * 12);
		Level13 level = (Level13) ready(game);
		game.key(62); // talks to the teacher
		// The teacher's lines are tapped in the order they appear.
		game.tap(game.find("Apparently you have collected 5 gems or more"));
		game.tap(game.find("Exactly.."));
		game.tap("Sure");
		game.run(1);
		assertTrue(game.screen() instanceof SwimLevel);
		assertTrue(game.log.contains("event enter_swim_course"));
		walk(game, 32, 2);
		game.run(1);
		game.tap("Congratulation, You can swim now");
		// The course returns to the very same level screen, not a new one.
		assertTrue(game.screen() == level);
		assertTrue(MrTocGame.settings.hasSwim());
		assertTrue(level.hero.canSwim);
	}

	@Test
	public void withTheFlyAbilityABatsuitHolderGivesFlight() {
		GameHarness game = GameHarness.start();
		MrTocGame.settings.unlock("ew66re", 4433); // the fly course done
		// With only level 11 done, level 12 is open.
		MrTocGame.settings.prefs.putInt("ewqe11", 11);
		game.tap("out/play");
		game.openLevel(12);
		LevelScreen level = ready(game);
		walk(game, 29, 0.8);
		assertTrue(level.hero.wearingBatsuit);
		assertTrue(game.shows("hero_fly_bar_bg"));
		for (int flap = 0; flap < 3; flap++) {
			game.key(40);
			game.run(0.3);
		}
		assertTrue(level.hero.getBottom() > 300);
	}

	@Test
	public void thePlatformHearsTheScreensAndTheLevelCodesInOrder() {
		GameHarness game = GameHarness.playLevel(16, 0);
		game.tap("out/ready_btn");
		game.key(4);
		game.tap("Exit");
		// The whole log, in order. Any extra or moved call fails the test.
		assertEquals(List.of("result 0", "notify Intro", "notify Level List", "result 113", "result 124", "notify Level_16",
			"result 114", "result 125", "notify Level List", "result 120"), game.log);
	}
}
