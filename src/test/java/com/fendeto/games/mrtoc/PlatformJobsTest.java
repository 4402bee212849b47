/*
 * Checks the level-list buttons that hand work to Android: each test taps through the menu, then
 * reads game.log and the intents Robolectric recorded. The stub switches BillingClient.answerPaid,
 * RewardedVideoAd.rewardShownVideos and FacebookLogin.answerSignedIn set the platform's answers.
 * comeBack stands for the player returning from another activity.
 */
package com.fendeto.games.mrtoc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.fendeto.games.mrtoc.rewards.RewardDialog;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.platform.billing.BillingClient;
import com.platform.facebook.FacebookLogin;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The jobs that reach the platform from the level list (jobs.md 6, 7, 9, 10, 12). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34, qualifiers = "w800dp-h480dp-land-mdpi")
public class PlatformJobsTest {
	@Test
	public void theUnderConstructionPageAsksForARating() {
		GameHarness game = GameHarness.start();
		game.restart(); // the page shows from the second launch on
		game.tap("out/play");
		// Five taps reach the last page, where next_eps_btn is gone.
		for (int page = 1; page < 6; page++) {
			game.tap("out/next_eps_btn");
			game.run(0.5);
		}
		assertFalse(game.shows("out/next_eps_btn"));
		game.tap("sign_btn");
		// The dialog opened by sign_btn is taken as the overlay root's last child, the one drawn
		// on top. Five taps step through its lines to the Sure answer.
		Array<Actor> overlay = game.screen().overlayStage.root.children;
		Actor talk = overlay.get(overlay.size - 1);
		for (int line = 1; line < 6; line++) game.tap(talk);
		game.tap("Sure");
		assertTrue(game.log.toString(), game.log.containsAll(List.of("result 121", "event open_market")));
		// The market URI is built from the activity's own package name.
		assertEquals("market://details?id=" + game.activity.getPackageName(),
			shadowOf(game.activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void shareOpensTheShareSheet() {
		GameHarness game = GameHarness.start();
		game.tap("out/play");
		game.tap("out/share_btn");
		assertTrue(game.log.containsAll(List.of("result 119", "event share_button")));
		Intent chooser = shadowOf(game.activity).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
	}

	@Test
	public void removeAdsStaysOfferedUntilPaid() {
		GameHarness game = GameHarness.start();
		game.tap("out/play");
		game.tap("out/remove_ads");
		game.tap("out/upgrade_btn");
		assertTrue(game.log.contains("result 126"));
		game.key(4);
		game.run(1);
		game.tap("out/play");
		assertTrue(game.shows("out/remove_ads"));

		// Without a paid answer the button stays offered. Each round goes back to the main menu
		// and reopens the list so it is built again.
		BillingClient.answerPaid(true);
		game.tap("out/remove_ads");
		game.tap("out/upgrade_btn");
		game.key(4);
		game.run(1);
		game.tap("out/play");
		assertFalse(game.shows("out/remove_ads"));
	}

	/** the player comes back from the video or Facebook activity */
	private static void comeBack(GameHarness game) throws InterruptedException {
		// Waits at most 100 times 10 ms, one second, for any reward flag. Then it pauses and
		// resumes the activity and runs a tenth of a second of frames.
		for (int n = 0; n < 100 && !RewardDialog.videoWatched && !RewardDialog.facebookLoggedIn && !RewardDialog.facebookShared; n++) {
			Thread.sleep(10); // the video's reward is handed over on a thread
		}
		game.controller.pause().resume();
		game.run(0.1);
	}

	@Test
	public void freeWhiteGemsForAVideoEachTimeAndFacebookOnce() throws InterruptedException {
		GameHarness game = GameHarness.start();
		game.tap("out/play");
		game.tap("out/free_whitegem");
		RewardedVideoAd.rewardShownVideos(true);
		game.tap("out/video_icon");
		assertTrue(game.log.contains("result 30004"));
		comeBack(game);
		// The video gives 3 white gems, the Facebook login 5 more (8) and the share 5 more (13).
		assertEquals(3, MrTocGame.settings.getWhiteGems());

		FacebookLogin.answerSignedIn(true);
		game.tap("out/fb_icon");
		comeBack(game);
		assertEquals(8, MrTocGame.settings.getWhiteGems());
		game.tap("out/friends_icon");
		comeBack(game);
		assertEquals(13, MrTocGame.settings.getWhiteGems());

		// Setting both flags again without a tap must leave 13, so each Facebook reward counts
		// once.
		RewardDialog.facebookLoggedIn = RewardDialog.facebookShared = true; // signed in and shared again
		comeBack(game);
		assertEquals(13, MrTocGame.settings.getWhiteGems());
		assertTrue(game.log.containsAll(List.of("event reward_video", "event reward_fb_login", "event reward_fb_share")));
	}

	@Test
	public void aLostRobotIsBoughtBackWithWhiteGemsNotWithTooFewCoins() {
		GameHarness game = GameHarness.start();
		MrTocGame.settings.setRobotState(1, 3);
		MrTocGame.settings.setWhiteGems(3);
		// With 499 coins the coin button shows disabled, so only the 3 white gems can pay.
		MrTocGame.settings.addCoins(499);
		game.tap("out/play");
		game.tap("out/achievement_btn");
		game.run(0.6);
		game.tap("out/robot_btn");
		for (Actor mark : game.findAll("out/robot_question_mark")) {
			if ("btn1".equals(mark.name)) game.tap(mark);
		}
		assertTrue(game.shows("out/resurrect_coin_btn_disable"));
		// Climbs from the gem button through its parents to the ResurrectDialog holding it.
		Actor panel = game.find("out/resurrect_gem_btn");
		while (!(panel instanceof ResurrectDialog)) panel = panel.parent;
		// The test expects a 656 by 480 panel centred on the stage. A stage 800 wide would give x
		// = (800 - 656) / 2 = 72.
		assertEquals((game.screen().getStageWidth() - 656) / 2, panel.x, 0); // centred on the stage
		assertEquals((game.screen().getStageHeight() - 480) / 2, panel.y, 0);
		game.tap("out/resurrect_gem_btn");
		assertEquals(0, MrTocGame.settings.getWhiteGems());
		assertEquals(499, MrTocGame.settings.getCoins());
		// Paying with gems spends all 3 and leaves the 499 coins. It puts robot 1 in the list with
		// state 1, shown unchecked.
		assertArrayEquals(new int[] {1}, MrTocGame.settings.getRobotList());
		assertEquals(1, MrTocGame.settings.getRobotState(1));
		assertTrue(game.log.contains("event robot_1_resurrected"));
		assertTrue(game.shows("out/robot_check_off"));
	}
}
