package com.fendeto.games.mrtoc;

import com.game.Particle;

final class AchievementCloseListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
   final AchievementDialog dialog;

   AchievementCloseListener(AchievementDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
      if(this.dialog.activeTab) {
         this.dialog.selectNormal();
         this.dialog.fire(new Particle(2));
         MrTocGame.audio.playSound("click");
      }

   }
}
