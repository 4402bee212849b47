/*
 * Android activity that starts the libGDX game with itself as the ResultListener and loads a
 * rewarded video ad. The game asks for platform work through onResult ids: closing the activity, a
 * share chooser, the store page, an external page, a purchase, the video, and social login or
 * share. Outcomes go back to the game through static flags on RewardDialog and a stored
 * preference; onEvent and onNotify only log.
 */
package com.fendeto.games.mrtoc;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.fendeto.games.mrtoc.rewards.RewardDialog;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.platform.billing.BillingClient;
import com.platform.facebook.FacebookLogin;

// The Android launcher: starts the game and does what its result codes ask of the platform.
public class MrTocAndroid extends AndroidApplication implements ResultListener {
	/** Twitter's home page: the game's account is not in the recovered code. */
	static final String TWITTER_PAGE = "https://twitter.com/";

	private final BillingClient billing = new BillingClient();
	private final FacebookLogin facebook = new FacebookLogin();
	private RewardedVideoAd rewardedVideo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The game gets this activity as its listener, so its onResult calls arrive here.
		initialize(new MrTocGame(this));
		rewardedVideo = new RewardedVideoAd(new RewardedVideoListener(this));
		loadRewardedVideo();
	}

	final void loadRewardedVideo() {
		rewardedVideo.load();
	}

	private String storePage() {
		return "https://play.google.com/store/apps/details?id=" + getPackageName();
	}

	@Override
	public void onResult(int id) {
		Gdx.app.log("MrTocAndroid", "onResult " + id);
		// Ids not matched below are only logged.
		if (id == 116) {
			finish();
		} else if (id == 119) {
			Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Mr. Toc " + storePage());
			startActivity(Intent.createChooser(send, "Share Mr. Toc"));
		} else if (id == 121) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
		} else if (id == 122) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(TWITTER_PAGE)));
		} else if (id == 126) {
			// the full version: isSpecialUnlocked() ("123ff321" == 132)
			if (billing.buy("full_version")) {
				// Written only when buy returns true; flush writes it to disk at once.
				MrTocGame.settings.prefs.putInt("123ff321", 132);
				MrTocGame.settings.prefs.flush();
			}
		} else if (id == 30004) {
			// When no ad has loaded yet the request does nothing.
			if (rewardedVideo.isLoaded()) rewardedVideo.show();
		} else if (id == 30002) {
			if (facebook.logIn()) RewardDialog.facebookLoggedIn = true;
		} else if (id == 30003) {
			// With && the share is tried only after a successful login, and the flag is set only
			// when both succeed.
			if (facebook.logIn() && facebook.share(storePage())) RewardDialog.facebookShared = true;
		}
	}

	@Override
	public void onEvent(String category) {
		Gdx.app.log("MrTocAndroid", "onEvent " + category);
	}

	@Override
	public void onNotify(String message) {
		Gdx.app.log("MrTocAndroid", "onNotify " + message);
	}
}
