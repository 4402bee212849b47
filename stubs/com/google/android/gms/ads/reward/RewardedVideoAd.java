// Stand-in for Google Play services ads RewardedVideoAd: loads at once and plays nothing; show() reports opened, started and closed, and rewards only after a test's own call rewardShownVideos(true).
package com.google.android.gms.ads.reward;

/**
 * Google's version is an interface with loadAd(adUnitId, request).
 */
public class RewardedVideoAd {
	private static boolean rewarding;
	private final RewardedVideoAdListener listener;
	private boolean loaded;

	public RewardedVideoAd(RewardedVideoAdListener listener) {
		this.listener = listener;
	}

	/** For tests: whether the videos shown from now on are watched to the end (default false: no reward). */
	public static void rewardShownVideos(boolean watched) {
		rewarding = watched;
	}

	public void load() {
		loaded = true;
		listener.onRewardedVideoAdLoaded();
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded) return;
		loaded = false;
		listener.onRewardedVideoAdOpened();
		listener.onRewardedVideoStarted();
		if (rewarding) listener.onRewarded(new RewardItem());
		listener.onRewardedVideoAdClosed();
	}
}
