/*
 * Makes the hash text SecurePrefs stores next to each value: the MD5 hex of value * 23 + seed -
 * 3455.
 */
package com.fendeto.games.mrtoc;

import com.engine.HashProvider;
import com.engine.SecurePrefs;

final class PrefsHashProvider implements HashProvider {
   final GamePrefs gamePrefs;

   PrefsHashProvider(GamePrefs gamePrefs) {
      this.gamePrefs = gamePrefs;
   }

   @Override
   public final String hash(int value, long seed) {
      // value * 23 is computed in int before the long seed is added, so large values wrap; for
      // value 2 and seed 10 the text hashed is "-3399".
      return SecurePrefs.hash(String.valueOf(value * 23 + seed - 3455L));
   }
}
