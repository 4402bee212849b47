/*
 * Receives the rewarded video ad callbacks for MrTocAndroid: most only log, the open, start and
 * leave callbacks do nothing, closing an ad loads the next one, and a reward sets the game's flag
 * on a new thread through VideoRewardTask.
 */
package com.fendeto.games.mrtoc;


import com.badlogic.gdx.Gdx;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

final class RewardedVideoListener implements RewardedVideoAdListener {
   final MrTocAndroid activity;

   RewardedVideoListener(MrTocAndroid activity) {
      this.activity = activity;
   }

   @Override
   public final void onRewardedVideoAdLoaded() {
      Gdx.app.log("MrTocAndroid", "Video on loaded");
   }

   @Override
   public final void onRewardedVideoAdOpened() {
   }

   @Override
   public final void onRewardedVideoStarted() {
   }

   @Override
   public final void onRewardedVideoAdClosed() {
      Gdx.app.log("MrTocAndroid", "Video on closed");
      // Reloading here keeps an ad ready for the next show request.
      this.activity.loadRewardedVideo();
   }

   @Override
   public final void onRewarded(RewardItem reward) {
      // The flag is set on a new thread running VideoRewardTask rather than inside this callback.
      Gdx.app.log("MrTocAndroid", "Video on rewarded");
      (new Thread(new VideoRewardTask(this))).start();
   }

   @Override
   public final void onRewardedVideoAdLeftApplication() {
   }

   @Override
   public final void onRewardedVideoAdFailedToLoad(int errorCode) {
      Gdx.app.log("MrTocAndroid", "Video on failed = " + errorCode);
   }
}
