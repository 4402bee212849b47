package com.fendeto.games.mrtoc;

import com.game.Particle;

final class AchievementDialog$2 extends com.badlogic.gdx.g.a.c.e {
   final AchievementDialog dialog;

   AchievementDialog$2(AchievementDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void a(com.badlogic.gdx.g.a.f event, float x) {
      if(this.dialog.activeTab) {
         this.dialog.selectNormal();
         this.dialog.a(new Particle(2));
         MrTocGame.audio.playSound("click");
      }

   }
}
