package com.fendeto.games.mrtoc;

import com.game.Particle;

final class UpgradeDialog$2 extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
   final UpgradeDialog dialog;

   UpgradeDialog$2(UpgradeDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x) {
      this.dialog.fire(new Particle(1));
   }
}
