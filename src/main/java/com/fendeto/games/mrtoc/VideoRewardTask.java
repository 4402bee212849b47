package com.fendeto.games.mrtoc;


import com.fendeto.games.mrtoc.rewards.RewardDialog;

/** Hands the watched video to the game (LevelSelectScreen.onResume adds 3 white gems). */
final class VideoRewardTask implements Runnable {
   final RewardedVideoListener listener;

   VideoRewardTask(RewardedVideoListener listener) {
      this.listener = listener;
   }

   @Override
   public final void run() {
      // This runs on its own thread, started by onRewarded, and only writes the static flag.
      RewardDialog.videoWatched = true;
   }
}
