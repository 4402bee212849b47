package com.fendeto.games.mrtoc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Preferences;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The saved-progress rules: jewel codes, coins, robots, and the hashed store that wipes on tampering. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class GamePrefsTest {
	private GamePrefs settings;

	@Before
	public void freshStore() {
		com.badlogic.gdx.h.a = new Application() {
		};
		Application.MEMORY_PREFS.clear();
		settings = new GamePrefs();
	}

	private static List<Integer> list(Iterable<Integer> values) {
		List<Integer> out = new ArrayList<Integer>();
		for (Integer v : values) out.add(v);
		return out;
	}

	private Preferences raw() {
		return com.badlogic.gdx.h.a.getPreferences("prefMrToc2");
	}

	@Test
	public void jewelCodesDecodePerLevelAndSumToTheTotal() {
		// LevelScreen.saveProgress stores code * id: blue 100, green 10, purple 1
		settings.prefs.putInt("ewqe11", 111 * 11);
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
		settings.addCoins(20);
		assertEquals(5000, settings.getCoins());
		settings.addCoins(-500);
		assertEquals(4500, settings.getCoins());
	}

	@Test
	public void legacyLevelCoinsMoveIntoTheTotalOnce() {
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
		settings.addRobot(2);
		assertArrayEquals(new int[] {2, 1}, settings.getRobotList());
		assertEquals(1, settings.getRobotState(1));
		assertEquals(30, settings.getRobotHealth(1));

		settings.setSelectedRobot(1);
		assertEquals(1, settings.getSelectedRobot());
		settings.removeRobot(1);
		assertArrayEquals(new int[] {2}, settings.getRobotList());
		assertEquals(0, settings.getSelectedRobot());

		// a selection of a robot not owned is dropped
		settings.setSelectedRobot(1);
		settings.getSelectedRobot();
		assertEquals(0, settings.getSelectedRobot());
	}

	@Test
	public void hashedValuesOfEveryKindReadBackAfterARestart() {
		settings.addCoins(321);
		settings.addRobot(1);
		settings.disableMusic();
		settings.prefs.putIntArray("jj11w", new int[] {0, 2});
		GamePrefs again = new GamePrefs();
		assertEquals(321, again.getCoins());
		assertArrayEquals(new int[] {1}, again.getRobotList());
		assertFalse(again.isMusicOn());
		assertArrayEquals(new int[] {0, 2}, again.getTrackIds(11));
	}

	@Test
	public void aValueChangedOutsideTheGameWipesAllProgress() {
		settings.addCoins(100);
		settings.prefs.putInt("ewqe11", 111 * 11);
		settings.addRobot(1);
		raw().putInteger("gttlcoo", 4999);
		assertEquals(0, settings.getCoins());
		assertEquals(0, settings.getStarTypes(11).b);
		assertEquals(0, settings.getRobotList().length);

		settings.addCoins(100);
		settings.addRobot(1);
		raw().putString("rbts1", "1,2");
		assertEquals(0, settings.getRobotList().length);
		assertEquals(0, settings.getCoins());
	}
}
