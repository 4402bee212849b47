/*
 * Drives the menus through GameHarness the way a player would. Each test starts the game, taps
 * regions or texts by name, sends key codes and runs frames for some seconds. It then checks the
 * shown screen, MrTocGame.settings and the strings in game.log. Presets go into settings.prefs
 * before the menu that reads them opens, so the order of those writes and taps matters. The
 * helpers find a button by one of its image regions and read the id from that image's parent.
 */
package com.fendeto.games.mrtoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The menu jobs (jobs.md 1-4, 11, 33, 35), played through MrTocAndroid. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34, qualifiers = "w800dp-h480dp-land-mdpi")
public class MenuJobsTest {
	@Test
	public void bootLoadsAndShowsTheMainMenu() {
		GameHarness game = GameHarness.start();
		// The log is the failure text, so a wrong order prints the whole log. The check needs
		// result 0 logged before the intro screen is notified.
		assertTrue(game.log.toString(), game.log.indexOf("result 0") < game.log.indexOf("notify Intro"));
		assertTrue(game.screen() instanceof MainMenuScreen);
		assertTrue(game.shows("out/play"));
	}

	@Test
	public void mainMenuFollowsOnTwitterAndBackExits() {
		GameHarness game = GameHarness.start();
		game.tap("out/twitter");
		game.tap("out/twitter_account");
		assertTrue(game.log.toString(), game.log.containsAll(List.of("event open_twitter", "result 122")));
		// Robolectric records the activities the game starts instead of launching them.
		// getNextStartedActivity takes the next one, whose data must be MrTocAndroid.TWITTER_PAGE.
		Intent twitter = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(MrTocAndroid.TWITTER_PAGE, twitter.getDataString());

		game.key(4); // closes the dialog first
		assertFalse(game.shows("out/twitter_account"));
		// The first back only closes the dialog, so result 116 is not logged yet. The second back,
		// after a second of frames, logs it and finishes the activity.
		assertFalse(game.log.contains("result 116"));
		game.key(4);
		game.run(1);
		assertTrue(game.log.contains("result 116"));
		assertTrue(game.activity.isFinishing());
	}

	@Test
	public void soundAndMusicSettingsPersistAcrossLaunches() {
		GameHarness game = GameHarness.start();
		game.tap("out/settings");
		game.tap("out/sound_setting_sound");
		game.tap("out/sound_setting_music");
		assertFalse(MrTocGame.settings.isSoundOn());
		game.restart();
		assertFalse(MrTocGame.settings.isSoundOn());
		assertFalse(MrTocGame.settings.isMusicOn());
		game.tap("out/settings");
		assertTrue(game.shows("out/sound_setting_off"));
		game.tap("out/sound_setting_music");
		assertTrue(MrTocGame.settings.isMusicOn());
	}

	/**
	 * Returns the parent button of the out/level_icon image with a matching id. An absent id
	 * throws an AssertionError naming the level.
	 */
	private static LevelButton level(GameHarness game, int id) {
		for (Actor icon : game.findAll("out/level_icon")) {
			if (((LevelButton) icon.parent).getLevelId() == id) return (LevelButton) icon.parent;
		}
		throw new AssertionError("no level " + id);
	}

	/** the levels whose buttons show the region */
	private static Set<Integer> levelsShowing(GameHarness game, String region) {
		// A TreeSet keeps the ids sorted and counts a button showing the region twice only once.
		// equals against Set.of compares contents only.
		Set<Integer> ids = new TreeSet<Integer>();
		for (Actor a : game.findAll(region)) {
			if (a.parent instanceof LevelButton) ids.add(((LevelButton) a.parent).getLevelId());
		}
		return ids;
	}

	private static Set<Integer> locked(GameHarness game) {
		return levelsShowing(game, "out/lock");
	}

	@Test
	public void levelListShowsLocksAndJewelsTurnsPagesAndGoesBack() {
		GameHarness game = GameHarness.start();
		MrTocGame.settings.prefs.putInt("ewqe11", 101 * 11); // blue and purple found in level 11
		game.tap("out/play");
		assertTrue(game.log.contains("notify Level List"));
		assertTrue(game.screen() instanceof LevelSelectScreen);
		Set<Integer> locked = locked(game);
		assertFalse(locked.contains(11));
		assertFalse(locked.contains(12));
		assertTrue(locked.contains(13));
		assertEquals(28, locked.size());
		assertEquals(Set.of(11), levelsShowing(game, "out/jewel_blue_icon3"));
		assertEquals(Set.of(11), levelsShowing(game, "out/jewel_purple_icon3"));
		assertEquals(Set.of(), levelsShowing(game, "out/jewel_green_icon3"));

		// A tap on the locked level 13 must leave result 113 out of the log, even after a second
		// of frames.
		game.tap(level(game, 13));
		game.run(1);
		assertFalse(game.log.contains("result 113"));

		game.tap("out/next_eps_btn");
		game.run(0.5);
		// The button's x is relative to its page container, so adding the parent's x places it on
		// the stage. With w800dp at mdpi the view is 800 pixels wide.
		float x21 = level(game, 21).x + level(game, 21).parent.x;
		assertTrue("level 21 at x " + x21, x21 >= 0 && x21 < 800);

		game.key(4);
		assertTrue(game.screen() instanceof MainMenuScreen);
		assertEquals("notify Intro", game.log.get(game.log.size() - 1));
	}

	@Test
	public void theProfilePagerShowsTotalsAndTheNextAbilityHint() {
		GameHarness game = GameHarness.start();
		// Each id from 11 to 14 gets 111 times the id, three jewels a level. So the pager shows 12
		// jewels, beside the 250 coins and 7 white gems.
		for (int id = 11; id <= 14; id++) MrTocGame.settings.prefs.putInt("ewqe" + id, 111 * id); // up to 15 open
		MrTocGame.settings.addCoins(250);
		MrTocGame.settings.setWhiteGems(7);
		game.tap("out/play");
		game.tap("out/achievement_btn");
		game.run(0.6);
		for (String shown : new String[] {"NONE", "12", "250", "7"}) assertTrue(shown, game.shows(shown));
		game.tap("out/achievement_help_btn");
		assertTrue(game.shows("Want to learn to swim? I'll teach you, find me at Homeland level 3"));
	}

	@Test
	public void robotSelectChecksOneOwnedRobotAtATime() {
		GameHarness game = GameHarness.start();
		MrTocGame.settings.addRobot(1);
		MrTocGame.settings.addRobot(2);
		game.tap("out/play");
		game.tap("out/achievement_btn");
		game.run(0.6);
		game.tap("out/robot_btn");
		assertTrue(game.screen() instanceof RobotSelectScreen);
		assertTrue(game.log.contains("notify robot select"));

		// Tapping an unchecked box selects its robot and unchecks the other. Tapping the checked
		// box again sets the selection to 0.
		game.tap(box(game, 1));
		assertEquals(1, MrTocGame.settings.getSelectedRobot());
		assertTrue(game.log.contains("event robot_1_selected"));
		game.tap(box(game, 2));
		assertEquals(2, MrTocGame.settings.getSelectedRobot());
		assertFalse(box(game, 1).checked);
		game.tap(box(game, 2));
		assertEquals(0, MrTocGame.settings.getSelectedRobot());

		game.key(4);
		assertTrue(game.screen() instanceof LevelSelectScreen);
	}

	/**
	 * Looks through both the on and the off images, since the one a box shows depends on its
	 * checked state.
	 */
	private static RobotCheckBox box(GameHarness game, int robot) {
		for (String region : new String[] {"out/robot_check_on", "out/robot_check_off"}) {
			for (Actor image : game.findAll(region)) {
				if (((RobotCheckBox) image.parent).robotId == robot) return (RobotCheckBox) image.parent;
			}
		}
		throw new AssertionError("no check box for robot " + robot);
	}

	@Test
	public void progressIsKeptAcrossLaunchesAndWipedWhenEdited() {
		GameHarness game = GameHarness.start();
		MrTocGame.settings.prefs.putInt("ewqe11", 1 * 11);
		MrTocGame.settings.addCoins(200);
		game.restart();
		assertEquals(200, MrTocGame.settings.getCoins());
		game.tap("out/play");
		assertFalse(locked(game).contains(12));

		// a player edits his saved jewels to open levels
		game.close();
		// The edit goes to the preferences file itself while the game is closed, so it bypasses
		// MrTocGame.settings. commit writes synchronously, so the next launch reads it. After that
		// launch, level 12 is locked and the coins are 0.
		game.activity.getSharedPreferences("prefMrToc2", 0).edit().putInt("ewqe11", 111 * 11).commit();
		game.launch();
		game.tap("out/play");
		assertTrue(locked(game).contains(12));
		assertEquals(0, MrTocGame.settings.getCoins());
	}

	@Test
	public void aResizeReachesTheShownScreen() {
		GameHarness game = GameHarness.start();
		game.tap("out/play");
		// The new size must reach Gdx.graphics and the viewport of the screen on show.
		game.resize(1280, 720);
		assertEquals(1280, Gdx.graphics.getWidth());
		assertEquals(1280, game.screen().mainStage.viewport.screenWidth);
		assertEquals(720, game.screen().mainStage.viewport.screenHeight);
		game.tap("out/back_btn");
		assertTrue(game.screen() instanceof MainMenuScreen);
	}
}
