package com.fendeto.games.mrtoc;

import com.game.Particle;

final class RobotSelectListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
   final AchievementDialog dialog;

   RobotSelectListener(AchievementDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
      this.dialog.fire(new Particle(3));
   }
}
