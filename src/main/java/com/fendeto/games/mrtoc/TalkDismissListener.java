package com.fendeto.games.mrtoc;

import com.game.Particle;

final class TalkDismissListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
   final TalkDialog dialog;

   TalkDismissListener(TalkDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
      this.dialog.fire(new Particle(1));
   }
}
