package com.fendeto.games.mrtoc;

import com.game.Particle;

final class AchievementOpenListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
   final AchievementDialog dialog;

   AchievementOpenListener(AchievementDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
      if(!this.dialog.activeTab) {
         this.dialog.selectAlt();
         this.dialog.fire(new Particle(1));
         MrTocGame.audio.playSound("click");
      }

   }
}
