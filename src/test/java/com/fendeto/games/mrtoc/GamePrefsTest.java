/*
 * Checks GamePrefs' saved-progress rules by writing raw preference keys or calling its methods,
 * then reading the results back.
 */
package com.fendeto.games.mrtoc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The saved-progress rules: jewel codes, coins, robots. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class GamePrefsTest {
	private GamePrefs settings;

	/**
	 * Building the activity sets up MrTocGame.settings, which each test then uses.
	 */
	@Before
	public void freshStore() {
		Robolectric.buildActivity(MrTocAndroid.class).setup();
		settings = MrTocGame.settings;
	}

	/**
	 * Copies an Iterable into a list so it can be compared with List.of.
	 */
	private static List<Integer> list(Iterable<Integer> values) {
		List<Integer> out = new ArrayList<Integer>();
		for (Integer v : values) out.add(v);
		return out;
	}

	@Test
	public void jewelCodesDecodePerLevelAndSumToTheTotal() {
		// LevelScreen.saveProgress stores code * id: blue 100, green 10, purple 1
		settings.prefs.putInt("ewqe11", 111 * 11);
		// Code 11 holds green and purple, types 2 and 3; 100 is blue alone, 1 purple alone, so the
		// total is 3 + 2 + 1 + 1 = 7.
		settings.prefs.putInt("ewqe12", 11 * 12);
		settings.prefs.putInt("ewqe21", 100 * 21);
		settings.prefs.putInt("ewqe56", 1 * 56);
		assertEquals(List.of(1, 2, 3), list(settings.getStarTypes(11)));
		assertEquals(List.of(2, 3), list(settings.getStarTypes(12)));
		assertEquals(List.of(1), list(settings.getStarTypes(21)));
		assertEquals(List.of(3), list(settings.getStarTypes(56)));
		assertEquals(List.of(), list(settings.getStarTypes(13)));
		assertEquals(7, settings.getTotalStars());
	}

	@Test
	public void coinsAreCappedAt5000AndSpentByNegativeAmounts() {
		settings.addCoins(4990);
		// 4990 + 20 = 5010 is cut to 5000; adding -500 then leaves 4500.
		settings.addCoins(20);
		assertEquals(5000, settings.getCoins());
		settings.addCoins(-500);
		assertEquals(4500, settings.getCoins());
	}

	@Test
	public void legacyLevelCoinsMoveIntoTheTotalOnce() {
		// Legacy keys hold coins times id, 20 and 5 here; a second GamePrefs still reads 25, so
		// they are moved into the total only once.
		settings.prefs.putInt("ewqre11", 20 * 11);
		settings.prefs.putInt("ewqre12", 5 * 12);
		assertEquals(25, new GamePrefs().getCoins());
		assertEquals(25, new GamePrefs().getCoins());
	}

	@Test
	public void robotListAndSelection() {
		assertEquals(2, settings.getRobotState(1)); // not discovered
		settings.addRobot(2);
		settings.addRobot(1);
		// Adding robot 2 again is ignored, and the list keeps the order of adding.
		settings.addRobot(2);
		assertArrayEquals(new int[] {2, 1}, settings.getRobotList());
		assertEquals(1, settings.getRobotState(1));
		assertEquals(30, settings.getRobotHealth(1));

		settings.setSelectedRobot(1);
		assertEquals(1, settings.getSelectedRobot());
		// Removing the selected robot sets the selection back to 0.
		settings.removeRobot(1);
		assertArrayEquals(new int[] {2}, settings.getRobotList());
		assertEquals(0, settings.getSelectedRobot());

		// a selection of a robot not owned is dropped
		settings.setSelectedRobot(1);
		// The first read drops the selection of an unowned robot; the next read still gives 0.
		settings.getSelectedRobot();
		assertEquals(0, settings.getSelectedRobot());
	}
}
