/*
 * Click listener that fires an ActorEvent of type 1 on its TalkDialog each time it is clicked.
 */
package com.fendeto.games.mrtoc;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.game.ActorEvent;

final class TalkDismissListener extends ClickListener {
   final TalkDialog dialog;

   TalkDismissListener(TalkDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void clicked(InputEvent event, float x, float y) {
      this.dialog.fire(new ActorEvent(1));
   }
}
