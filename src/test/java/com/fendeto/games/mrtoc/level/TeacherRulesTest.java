/*
 * Checks when the NPC 1 teacher of levels 13, 14 and 23 offers its course. Jewel and coin counts
 * are raised step by step, and each time a fresh level builds the teacher's dialog.
 */
package com.fendeto.games.mrtoc.level;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fendeto.games.mrtoc.MrTocAndroid;
import com.fendeto.games.mrtoc.MrTocGame;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The ability teachers (NPC 1 of levels 13, 14, 23) offer their course only past their jewels and coins. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class TeacherRulesTest {
	/** jewels saved over levels 11, 12, ... (three a level) */
	private static void jewels(int n) {
		// Writes three jewels a level from id 11 on, with the remainder in the last level. For
		// example, jewels(5) stores 111*11 and 110*12.
		for (int id = 11; n > 0; id++, n -= 3) MrTocGame.settings.prefs.putInt("ewqe" + id, (n >= 3 ? 111 : n == 2 ? 110 : 100) * id);
	}

	private static boolean offers(LevelScreen level) {
		Signpost teacher = new Signpost();
		level.buildDialog(teacher, 1);
		// A selected choice set by buildDialog is read as the course being offered.
		return teacher.selected != null;
	}

	@Test
	public void swimNeeds5JewelsWalljump11And400CoinsFly18And500Coins() {
		MrTocGame.quietMode = false;
		Robolectric.buildActivity(MrTocAndroid.class).setup();
		MrTocGame.atlas = new TextureAtlas(Gdx.files.internal("images/pack.atlas"));

		jewels(4);
		assertFalse(offers(new Level13()));
		jewels(5);
		assertTrue(offers(new Level13()));

		jewels(11);
		MrTocGame.settings.addCoins(399);
		assertFalse(offers(new Level14()));
		MrTocGame.settings.addCoins(1);
		assertTrue(offers(new Level14()));

		// Coins add up over the calls: 399 + 1 = 400, then + 100 = 500, then - 1 = 499.
		jewels(17);
		MrTocGame.settings.addCoins(100);
		assertFalse(offers(new Level23()));
		jewels(18);
		assertTrue(offers(new Level23()));
		MrTocGame.settings.addCoins(-1);
		assertFalse(offers(new Level23()));
	}
}
