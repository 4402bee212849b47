/*
 * Click listener that fires an ActorEvent of type 1 on its UpgradeDialog each time it is clicked.
 */
package com.fendeto.games.mrtoc;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.game.ActorEvent;

final class UpgradeButtonListener extends ClickListener {
   final UpgradeDialog dialog;

   UpgradeButtonListener(UpgradeDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void clicked(InputEvent event, float x, float y) {
      this.dialog.fire(new ActorEvent(1));
   }
}
