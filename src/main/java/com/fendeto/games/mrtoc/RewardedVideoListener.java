package com.fendeto.games.mrtoc;

final class RewardedVideoListener implements com.google.android.gms.ads.reward.RewardedVideoAdListener {
   final MrTocAndroid activity;

   RewardedVideoListener(MrTocAndroid activity) {
      this.activity = activity;
   }

   @Override
   public final void onRewardedVideoAdLoaded() {
      com.badlogic.gdx.Gdx.app.log("MrTocAndroid", "Video on loaded");
   }

   @Override
   public final void onRewardedVideoAdOpened() {
   }

   @Override
   public final void onRewardedVideoStarted() {
   }

   @Override
   public final void onRewardedVideoAdClosed() {
      com.badlogic.gdx.Gdx.app.log("MrTocAndroid", "Video on closed");
      this.activity.loadRewardedVideo();
   }

   @Override
   public final void onRewarded(com.google.android.gms.ads.reward.RewardItem reward) {
      com.badlogic.gdx.Gdx.app.log("MrTocAndroid", "Video on rewarded");
      (new Thread(new VideoRewardTask(this))).start();
   }

   @Override
   public final void onRewardedVideoAdLeftApplication() {
   }

   @Override
   public final void onRewardedVideoAdFailedToLoad(int errorCode) {
      com.badlogic.gdx.Gdx.app.log("MrTocAndroid", "Video on failed = " + errorCode);
   }
}
