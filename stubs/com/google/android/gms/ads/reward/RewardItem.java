// Stand-in for Google Play services ads RewardItem (obfuscated name com.google.android.gms.ads.reward.a_2): MrTocAndroid$7 reads nothing from it.
package com.google.android.gms.ads.reward;

public class RewardItem {
}
