/*
 * Click listener that, only while the dialog's activeTab is false, switches it with selectAlt(),
 * fires an ActorEvent of type 1 and plays a click sound.
 */
package com.fendeto.games.mrtoc;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.game.ActorEvent;

final class AchievementOpenListener extends ClickListener {
   final AchievementDialog dialog;

   AchievementOpenListener(AchievementDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void clicked(InputEvent event, float x, float y) {
      // Mirror of the close listener: repeated clicks on the open tab fire nothing more.
      if(!this.dialog.activeTab) {
         this.dialog.selectAlt();
         this.dialog.fire(new ActorEvent(1));
         MrTocGame.audio.playSound("click");
      }

   }
}
