package com.fendeto.games.mrtoc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.fendeto.games.mrtoc.level.Fruit;
import com.fendeto.games.mrtoc.level.LevelScreen;
import com.fendeto.games.mrtoc.level.Meteor;
import com.fendeto.games.mrtoc.level.Toc;
import com.fendeto.games.mrtoc.level.WhiteGem;
import com.game.ActorEvent;
import com.game.shape.GameObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Things met in a level (jobs.md 13, 18, 19, 22, 24, 35), on tiled/level24.tmx: the hero at x 960, a robot
 * waiting over his head, a white gem and the finish on his right, a fruit tree and lava on his left;
 * on tiled/level11.tmx: the tutorial's first hint sign; on tiled/level14.tmx: water over the whole level. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34, qualifiers = "w800dp-h480dp-land-mdpi")
public class LevelObjectsTest {
	/**
	 * Must be the hint's whole text, because find compares entire strings.
	 */
	private static final String FIRST_HINT = "Welcome to your first mission!\n\nYour task is to collect gems in each levels\n\n"
		+ "Touch anywhere to close this screen";

	private static LevelScreen ready(GameHarness game) {
		game.tap("out/ready_btn");
		game.run(1);
		return (LevelScreen) game.screen();
	}

	@Test
	public void theSelectedRobotComesAlongAndAWaitingRobotJoins() {
		GameHarness game = GameHarness.playLevel(24, 0);
		// Robot 2 is owned before the robot button is pressed. Its box is then the only unchecked
		// one.
		MrTocGame.settings.addRobot(2);
		game.tap("out/robot_btn"); // the intro's robot button: choose one and play again
		game.tap("out/robot_check_off");
		game.key(4);
		game.run(1);
		LevelScreen level = ready(game);
		assertNotNull(level.robot);
		assertEquals(2, level.robot.id);
		game.key(40); // jumps into the robot waiting over him
		game.run(1);
		assertTrue(game.shows("You found Magneta !!!"));
		// The robot found in the level is added after the robot already owned.
		assertArrayEquals(new int[] {2, 1}, MrTocGame.settings.getRobotList());
	}

	@Test
	public void aWhiteGemTakenIsSavedAndDoesNotComeBack() {
		GameHarness game = GameHarness.playLevel(24, 2);
		ready(game);
		game.hold(32);
		game.run(2);
		game.release(32);
		assertTrue(game.log.contains("result 117"));
		// The 2 gems at the start plus the one taken make 3.
		assertEquals(3, MrTocGame.settings.getWhiteGems());
		game.run(3);
		game.tap("out/list");
		game.openLevel(24);
		LevelScreen again = ready(game);
		for (GameObject o : again.getActors()) assertTrue(!(o instanceof WhiteGem));
	}

	@Test
	public void lavaKillsAtOnce() {
		GameHarness game = GameHarness.playLevel(24, 0);
		LevelScreen level = ready(game);
		game.hold(29);
		game.run(1); // 0.7 s to the lava, with full energy
		assertTrue(level.hero.dead);
		game.run(2);
		assertTrue(game.log.toString(), game.log.contains("result 118"));
	}

	@Test
	public void aMeteorBlastPushesHardestAtItsCentreAndTocDrownsOnce() {
		GameHarness game = GameHarness.playLevel(14, 0);
		LevelScreen level = ready(game);
		Toc hero = level.hero;
		final int[] deaths = {0};
		hero.addListener(event -> {
			// Counts only events of type 124, so a second death would show here.
			if (event instanceof ActorEvent && ((ActorEvent) event).type == 124) deaths[0]++;
			return false;
		});
		Meteor meteor = level.meteorPool.obtain();
		// Placed 10 px right of Toc, close to the blast's centre.
		meteor.setPosition(hero.x + 10, hero.y);
		meteor.explode();
		assertTrue(Math.abs(hero.velocity.x) > 400); // 500 at the centre, none 128 px away
		game.run(12); // about 10 s of oxygen
		assertTrue(hero.dead);
		game.run(1);
		assertEquals(1, deaths[0]);
	}

	@Test
	public void fruitsHarvestedFromATreeAreThrown() {
		GameHarness game = GameHarness.playLevel(24, 0);
		LevelScreen level = ready(game);
		// 39 is KEYCODE_K, the throw key.
		game.key(39); // no fruit yet: nothing thrown
		game.hold(29);
		game.run(0.2);
		game.release(29);
		game.key(39);
		int thrown = 0;
		for (GameObject o : level.getActors()) {
			if (o instanceof Fruit && o.parent != null) {
				thrown++;
				// He last walked left, so the fruit flies that way.
				assertTrue(o.velocity.x < 0); // the way he faces
			}
		}
		assertEquals(1, thrown);
	}

	@Test
	public void theTutorialOpensWithItsFirstHintAndATouchClosesIt() {
		GameHarness game = GameHarness.playLevel(11, 0);
		LevelScreen level = ready(game);
		Actor hint = game.find(FIRST_HINT);
		assertNotNull(hint);
		game.hold(32);
		game.run(0.5);
		assertEquals(260, level.hero.x, 1); // the hint holds the level
		game.release(32);
		game.tap(hint);
		assertFalse(game.shows("Touch anywhere to close")); // the hint panel's last line
		game.hold(32);
		game.run(0.5);
		assertTrue(level.hero.x > 300);
	}

	@Test
	public void backClosesTheOpenHintFirstThenPauses() {
		GameHarness game = GameHarness.playLevel(11, 0);
		LevelScreen level = ready(game);
		game.key(4);
		assertFalse(game.shows("Touch anywhere to close")); // the hint panel's last line
		assertFalse(game.log.contains("result 114"));
		game.hold(32);
		game.run(0.5);
		assertTrue(level.hero.x > 300);
		game.release(32);
		game.key(4);
		assertTrue(game.log.contains("result 114"));
	}
}
