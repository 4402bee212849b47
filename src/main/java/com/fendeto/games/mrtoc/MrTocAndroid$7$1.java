package com.fendeto.games.mrtoc;

/** Hands the watched video to the game (LevelSelectScreen.onResume adds 3 white gems). */
final class MrTocAndroid$7$1 implements Runnable {
   final MrTocAndroid$7 listener;

   MrTocAndroid$7$1(MrTocAndroid$7 listener) {
      this.listener = listener;
   }

   @Override
   public final void run() {
      com.fendeto.games.mrtoc.rewards.RewardDialog.enableLogin = true;
   }
}
