// Stand-in for Google Play services ads RewardItem: MrTocAndroid$7 reads nothing from it.
package com.google.android.gms.ads.reward;

public class RewardItem {
}
