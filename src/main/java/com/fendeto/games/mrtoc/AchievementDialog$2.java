package com.fendeto.games.mrtoc;

import com.game.Particle;

final class AchievementDialog$2 extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
   final AchievementDialog dialog;

   AchievementDialog$2(AchievementDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x) {
      if(this.dialog.activeTab) {
         this.dialog.selectNormal();
         this.dialog.fire(new Particle(2));
         MrTocGame.audio.playSound("click");
      }

   }
}
