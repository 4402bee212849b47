/*
 * Click listener that, only while the dialog's activeTab is true, switches it back with
 * selectNormal(), fires an ActorEvent of type 2 and plays a click sound.
 */
package com.fendeto.games.mrtoc;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.game.ActorEvent;

final class AchievementCloseListener extends ClickListener {
   final AchievementDialog dialog;

   AchievementCloseListener(AchievementDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void clicked(InputEvent event, float x, float y) {
      // A click while the normal tab is already shown does nothing, so the event and sound come
      // once per switch.
      if(this.dialog.activeTab) {
         this.dialog.selectNormal();
         this.dialog.fire(new ActorEvent(2));
         MrTocGame.audio.playSound("click");
      }

   }
}
