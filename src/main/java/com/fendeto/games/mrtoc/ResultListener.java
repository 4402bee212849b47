/*
 * Callback contract for reporting a numeric result, event category or message.
 */
package com.fendeto.games.mrtoc;

public interface ResultListener {
   void onResult(int id);
   void onEvent(String category);
   void onNotify(String message);
}
