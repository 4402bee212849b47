package com.fendeto.games.mrtoc;

import com.game.Particle;

final class AbilityHelpListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
   final AchievementDialog dialog;

   AbilityHelpListener(AchievementDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
      this.dialog.fire(new Particle(4));
      MrTocGame.trackEvent("open_ability_help");
   }
}
