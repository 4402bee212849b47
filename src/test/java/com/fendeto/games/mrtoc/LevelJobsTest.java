/*
 * Plays level jobs end to end through GameHarness on the small test maps, checking logged results
 * and notifications, hero positions, saved progress and screen changes. Keycodes are used by their
 * effect here: 32 runs Toc right, 29 left, 40 jumps, 4 is back.
 */
package com.fendeto.games.mrtoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.fendeto.games.mrtoc.level.LevelScreen;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The level jobs, played on the small maps in src/test/resources/tiled (16: a run to the finish). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34, qualifiers = "w800dp-h480dp-land-mdpi")
public class LevelJobsTest {
	@Test
	public void aLevelPickedFromTheListStartsFromItsMap() {
		GameHarness game = GameHarness.playLevel(16, 0);
		// Loading a level logs results 113 and 124; the same pair is expected again whenever a
		// retry or a robot change loads it anew.
		assertTrue(game.log.toString(), game.log.containsAll(List.of("result 113", "result 124")));
		LevelScreen level = (LevelScreen) game.screen();
		assertEquals(260, level.hero.x, 1);
		game.tap("out/ready_btn");
		game.run(1);
		assertTrue(game.log.contains("notify Level_16"));
		assertEquals(1, level.levelState);
		// He drops straight down from his start at x 260 to stand with his bottom at about 64.
		assertEquals(64, level.hero.getBottom(), 4); // stands on the terrain
		assertEquals(260, level.hero.x, 1);
	}

	@Test
	public void theFinishStaysShutUntilTheMinimumCoins() {
		GameHarness game = GameHarness.playLevel(16, 0);
		LevelScreen level = (LevelScreen) game.screen();
		level.minCoins = 3; // the map has 2
		game.tap("out/ready_btn");
		game.hold(32);
		// Four seconds of running carry him past x 950 with both coins, yet the level stays in
		// state 1 and 117, the completion result, is not logged.
		game.run(4);
		assertEquals(2, level.collectedCoins);
		assertTrue(level.hero.x > 950);
		assertEquals(1, level.levelState);
		assertFalse(game.log.contains("result 117"));
	}

	@Test
	public void jobs5_17_29_aCompletedLevelSavesItsJewelAndCoinsAndOpensTheNext() {
		GameHarness game = GameHarness.playLevel(16, 0);
		game.tap("out/ready_btn");
		game.hold(32);
		game.run(4);
		game.release(32);
		assertTrue(game.log.contains("result 117"));
		game.run(3);
		game.tap("out/list");
		assertTrue(game.screen() instanceof LevelSelectScreen);
		assertEquals(2, MrTocGame.settings.getCoins());
		// The run collected two coins and the green jewel, type 2.
		assertEquals(List.of(2), list(MrTocGame.settings.getStarTypes(16)));
		// Completing 16 opens 21, the same jump past 16 that playLevel's loop makes, so only ids
		// above 21 still show a lock.
		for (Actor lock : game.findAll("out/lock")) assertTrue(((LevelButton) lock.parent).getLevelId() > 21);
	}

	private static List<Integer> list(Iterable<Integer> values) {
		List<Integer> out = new ArrayList<Integer>();
		for (Integer v : values) out.add(v);
		return out;
	}

	@Test
	public void backPausesResumeGoesOnExitLeaves() {
		GameHarness game = GameHarness.playLevel(16, 0);
		game.tap("out/ready_btn");
		LevelScreen level = (LevelScreen) game.screen();
		game.key(4);
		assertTrue(game.log.contains("result 114"));
		game.hold(32);
		game.run(1);
		assertEquals(260, level.hero.x, 1); // paused, he doesn't run
		game.tap("Resume");
		assertTrue(game.log.contains("result 115"));
		game.hold(32);
		game.run(0.5);
		// After Resume, half a second of running takes him past x 310.
		assertTrue(level.hero.x > 310);
		game.release(32);
		game.key(4);
		game.tap("Exit");
		assertTrue(game.screen() instanceof LevelSelectScreen);
		assertTrue(game.log.toString(), game.log.containsAll(List.of("result 125", "result 120", "notify Level List")));
	}

	@Test
	public void afterAFallRetryRestartsAndReviveSpendsAWhiteGem() {
		// The single white gem given here pays for exactly one revive.
		GameHarness game = GameHarness.playLevel(16, 1);
		game.tap("out/ready_btn");
		game.hold(29); // off the map's left edge
		game.run(3);
		game.release(29);
		assertTrue(game.log.toString(), game.log.contains("result 118"));
		// Reviving spends the gem, sets the level back to state 1 and puts him on the ground
		// again.
		game.tap("out/revive_btn");
		LevelScreen level = (LevelScreen) game.screen();
		game.run(1);
		assertEquals(0, MrTocGame.settings.getWhiteGems());
		assertEquals(1, level.levelState);
		assertEquals(64, level.hero.getBottom(), 4); // back on the ground
		assertTrue(game.log.contains("event Level_16_revive"));

		game.hold(29);
		game.run(3);
		game.release(29);
		// With no gem left the revive button shows its disabled region, so retry is used, and it
		// loads a new screen.
		assertTrue(game.shows("out/revive_btn_disable"));
		game.log.clear();
		game.tap("out/retry");
		game.run(1);
		assertTrue(game.log.toString(), game.log.containsAll(List.of("result 125", "result 113", "result 124")));
		assertTrue(game.screen() != level);
	}

	private static Music music(GameHarness game, String file) {
		// assetManager is private, so it is read by reflection to get the loaded music by file
		// name.
		AssetManager assets = (AssetManager) GameHarness.field(MrTocGame.class, game.game, "assetManager");
		return assets.get("music/" + file, Music.class);
	}

	@Test
	public void theMenuAndTheLevelPlayTheirMusicAndThePausePanelMutesIt() {
		GameHarness game = GameHarness.playLevel(16, 0);
		Music intro = music(game, "intro_music.ogg"), inLevel = music(game, "level_music.ogg");
		assertFalse(inLevel.isPlaying());
		game.tap("out/ready_btn");
		assertFalse(intro.isPlaying());
		assertTrue(inLevel.isPlaying());
		assertEquals(1, inLevel.getVolume(), 0);
		game.key(4);
		for (Actor on : game.findAll("ON")) {
			if (on.y == game.find("Music").y) game.tap(on); // the switch on the Music line
		}
		// Muting sets the level music's volume to 0 and turns the stored music setting off.
		assertEquals(0, inLevel.getVolume(), 0);
		assertFalse(MrTocGame.settings.isMusicOn());
	}

	@Test
	public void theJumpKeyLiftsTocAndHeLandsAgain() {
		GameHarness game = GameHarness.playLevel(16, 0);
		game.tap("out/ready_btn");
		LevelScreen level = (LevelScreen) game.screen();
		game.run(1); // he lands from his start point first
		game.hold(40);
		game.run(0.2);
		// Holding jump for 0.2 s lifts his bottom above 120; two seconds after release he is back
		// at about 64.
		assertTrue(level.hero.getBottom() > 120);
		game.release(40);
		game.run(2);
		assertEquals(64, level.hero.getBottom(), 4);
	}

	@Test
	public void theIntroRobotButtonChangesTheRobotAndRestartsTheLevel() {
		GameHarness game = GameHarness.playLevel(16, 0);
		LevelScreen first = (LevelScreen) game.screen();
		// The intro's robot button leaves for the robot screen; back then returns to a new
		// LevelScreen, not the first one.
		game.tap("out/robot_btn");
		assertTrue(game.screen() instanceof RobotSelectScreen);
		assertTrue(game.log.containsAll(List.of("result 125", "notify robot select")));
		game.log.clear();
		game.key(4);
		game.run(1);
		assertTrue(game.screen() instanceof LevelScreen && game.screen() != first);
		assertTrue(game.log.toString(), game.log.containsAll(List.of("result 113", "result 124")));
	}
}
