// Stand-in for Google Play services ads RewardedVideoAdListener (obfuscated name com.google.android.gms.ads.reward.c): the callbacks MrTocAndroid$7 implements.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
	/** loaded */
	void onRewardedVideoAdLoaded();

	/** opened */
	void onRewardedVideoAdOpened();

	/** started */
	void onRewardedVideoStarted();

	/** closed */
	void onRewardedVideoAdClosed();

	/** rewarded */
	void onRewarded(RewardItem reward);

	/** left the application */
	void onRewardedVideoAdLeftApplication();

	/** failed to load */
	void onRewardedVideoAdFailedToLoad(int errorCode);
}
