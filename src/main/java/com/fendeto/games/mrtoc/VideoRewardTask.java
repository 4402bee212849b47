package com.fendeto.games.mrtoc;

/** Hands the watched video to the game (LevelSelectScreen.onResume adds 3 white gems). */
final class VideoRewardTask implements Runnable {
   final RewardedVideoListener listener;

   VideoRewardTask(RewardedVideoListener listener) {
      this.listener = listener;
   }

   @Override
   public final void run() {
      com.fendeto.games.mrtoc.rewards.RewardDialog.videoWatched = true;
   }
}
