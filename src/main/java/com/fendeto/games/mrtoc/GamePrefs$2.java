package com.fendeto.games.mrtoc;

import com.engine.ResetListener;

final class GamePrefs$2 implements ResetListener {
   final GamePrefs gamePrefs;

   GamePrefs$2(GamePrefs gamePrefs) {
      this.gamePrefs = gamePrefs;
   }

   @Override
   public final void onReset() {
      this.gamePrefs.prefs.clear();
   }
}
