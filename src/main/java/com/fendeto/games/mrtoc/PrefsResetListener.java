/*
 * On a hash mismatch reported by SecurePrefs, clears every stored value of the game's prefs, so
 * one bad hash resets all keys.
 */
package com.fendeto.games.mrtoc;

import com.engine.ResetListener;

final class PrefsResetListener implements ResetListener {
   final GamePrefs gamePrefs;

   PrefsResetListener(GamePrefs gamePrefs) {
      this.gamePrefs = gamePrefs;
   }

   @Override
   public final void onReset() {
      this.gamePrefs.prefs.clear();
   }
}
