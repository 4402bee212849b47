package com.fendeto.games.mrtoc;

import com.game.Particle;

final class AchievementDialog$4 extends com.badlogic.gdx.g.a.c.e {
   final AchievementDialog dialog;

   AchievementDialog$4(AchievementDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void a(com.badlogic.gdx.g.a.f event, float x) {
      this.dialog.a(new Particle(4));
      MrTocGame.trackEvent("open_ability_help");
   }
}
