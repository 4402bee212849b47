package com.fendeto.games.mrtoc;

import com.game.Particle;

final class UpgradeDismissListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
   final UpgradeDialog dialog;

   UpgradeDismissListener(UpgradeDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
      this.dialog.fire(new Particle(2));
   }
}
