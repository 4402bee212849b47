package com.fendeto.games.mrtoc;

import com.game.Particle;

final class TalkDialog$1 extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
   final TalkDialog dialog;

   TalkDialog$1(TalkDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x) {
      this.dialog.fire(new Particle(1));
   }
}
