// Stand-in for Google Play services ads RewardedVideoAdListener (obfuscated name com.google.android.gms.ads.reward.c): the callbacks MrTocAndroid$7 implements.
package com.google.android.gms.ads.reward;

public interface c {
	/** loaded */
	void a();

	/** opened */
	void b();

	/** started */
	void c();

	/** closed */
	void d();

	/** rewarded */
	void a(a_2 reward);

	/** left the application */
	void e();

	/** failed to load */
	void a(int errorCode);
}
