// Stand-in for Google Play services ads RewardedVideoAd (real name): loads at once and plays nothing; show() reports opened, started and closed, and rewards only after a test's own call rewardShownVideos(true).
package com.google.android.gms.ads.reward;

public class RewardedVideoAd {
	private static boolean rewarding;
	private final c listener;
	private boolean loaded;

	public RewardedVideoAd(c listener) {
		this.listener = listener;
	}

	/** For tests: whether the videos shown from now on are watched to the end (default false: no reward). */
	public static void rewardShownVideos(boolean watched) {
		rewarding = watched;
	}

	public void load() {
		loaded = true;
		listener.a();
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded) return;
		loaded = false;
		listener.b();
		listener.c();
		if (rewarding) listener.a(new a_2());
		listener.d();
	}
}
