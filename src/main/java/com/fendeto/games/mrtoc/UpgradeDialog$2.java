package com.fendeto.games.mrtoc;

import com.game.Particle;

final class UpgradeDialog$2 extends com.badlogic.gdx.g.a.c.e {
   final UpgradeDialog dialog;

   UpgradeDialog$2(UpgradeDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void a(com.badlogic.gdx.g.a.f event, float x) {
      this.dialog.a(new Particle(1));
   }
}
