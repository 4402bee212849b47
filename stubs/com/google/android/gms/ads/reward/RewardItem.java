// Stand-in for Google Play services ads RewardItem: RewardedVideoListener reads nothing from it.
package com.google.android.gms.ads.reward;

/**
 * Has no getType() or getAmount(), which Google's RewardItem provides.
 */
public class RewardItem {
}
