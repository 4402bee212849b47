package com.fendeto.games.mrtoc;

import com.badlogic.gdx.g.a.b.ab;
import com.badlogic.gdx.graphics.g2d.ao;
import com.bravotix.UiFactory;

public final class AchievementDialog extends com.badlogic.gdx.g.a.e {
   String helpText;
   boolean activeTab;
   com.badlogic.gdx.g.a.b.h gemCountLabel;
   private int jewelCount;
   private com.badlogic.gdx.g.a.b.e background;
   private com.badlogic.gdx.g.a.b.f downButton;
   private com.badlogic.gdx.g.a.b.e heroIcon;
   private com.badlogic.gdx.g.a.b.f normalButton;

   public AchievementDialog(float w, int gems) {
      this.s_3 = false;
      this.jewelCount = gems;
      this.background = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("out/achievement_bg"));
      this.background.c(-30.0F);
      this.c(w, this.background.k_2 + this.background.i_2);
      this.background.b((this.j_2 - this.background.j_2) / 2.0F);
      this.b(this.background);
      com.badlogic.gdx.g.a.c.o normalUp = new com.badlogic.gdx.g.a.c.o(MrTocGame.atlas.a("out/achievement_btn"));
      com.badlogic.gdx.g.a.c.o normalDown = new com.badlogic.gdx.g.a.c.o(MrTocGame.atlas.a("out/achievement_btn_down"));
      this.normalButton = new com.badlogic.gdx.g.a.b.f(normalUp, normalDown);
      this.normalButton.b((this.j_2 - this.normalButton.j_2) / 2.0F);
      this.normalButton.c(this.background.e() - 75.0F);
      this.b(this.normalButton);
      this.normalButton.a(new AchievementDialog$1(this));
      // The second button uses the same images flipped vertically
      ao flippedUp = new ao(MrTocGame.atlas.a("out/achievement_btn"));
      flippedUp.a(false, true);
      ao flippedDown = new ao(MrTocGame.atlas.a("out/achievement_btn_down"));
      flippedDown.a(false, true);
      com.badlogic.gdx.g.a.c.o downUp = new com.badlogic.gdx.g.a.c.o(flippedUp);
      com.badlogic.gdx.g.a.c.o downDown = new com.badlogic.gdx.g.a.c.o(flippedDown);
      this.downButton = new com.badlogic.gdx.g.a.b.f(downUp, downDown);
      this.downButton.b((this.j_2 - this.downButton.j_2) / 2.0F);
      this.downButton.c(this.normalButton.i_2);
      this.b(this.downButton);
      this.downButton.a(new AchievementDialog$2(this));
      this.selectNormal();
      this.heroIcon = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("out/hero_icon"));
      this.b(this.heroIcon);
      this.heroIcon.a(this.background.h_2 + 53.0F, this.background.e() - 175.0F);
      if(!MrTocGame.settings.hasSwim()) {
         if(LevelSelectScreen.lastLevel > 14) {
            this.showHelpButton("Want to learn to swim? I\'ll teach you, find me at Homeland level 3");
         }
      } else if(!MrTocGame.settings.hasWalljump()) {
         if(LevelSelectScreen.lastLevel > 15) {
            this.showHelpButton("You should learn how to do wall jumping, I\'m waiting at Homeland level 4");
         }
      } else if(!MrTocGame.settings.hasFly() && LevelSelectScreen.lastLevel > 26) {
         this.showHelpButton("Need flying skill? find me somewhere at Sky High");
      }

      com.badlogic.gdx.g.a.b.i labelStyle = new com.badlogic.gdx.g.a.b.i();
      labelStyle.a = MrTocGame.mediumFont;
      labelStyle.b = new com.badlogic.gdx.graphics.b_2(976692991);
      com.badlogic.gdx.g.a.b.h abilitiesLabel = new com.badlogic.gdx.g.a.b.h("Abilities ", labelStyle);
      this.b(abilitiesLabel);
      abilitiesLabel.b(this.heroIcon.f() + 20.0F);
      abilitiesLabel.c(this.heroIcon.e() - abilitiesLabel.k_2);
      boolean hasSwim = MrTocGame.settings.hasSwim();
      boolean hasWalljump = MrTocGame.settings.hasWalljump();
      boolean hasFly = MrTocGame.settings.hasFly();
      ab textStyle = new ab();
      textStyle.a = MrTocGame.mediumFont;
      textStyle.b = new com.badlogic.gdx.graphics.b_2(976692991);
      com.badlogic.gdx.g.a.b.q abilitiesText = new com.badlogic.gdx.g.a.b.q("", textStyle);
      abilitiesText.c(200.0F, 110.0F);
      abilitiesText.e_3 = com.badlogic.gdx.g.a.k.b;
      this.b(abilitiesText);
      abilitiesText.b(abilitiesLabel.h_2);
      abilitiesText.c(abilitiesLabel.i_2 - abilitiesText.k_2 - 10.0F);
      if(!hasSwim && !hasWalljump) {
         abilitiesText.a("NONE");
      } else {
         if(hasSwim) {
            abilitiesText.a("- Swim\n");
         }

         if(hasWalljump) {
            abilitiesText.a(abilitiesText.v() + "- walljump\n");
         }

         if(hasFly) {
            abilitiesText.a(abilitiesText.v() + "- Fly\n");
         }
      }

      com.badlogic.gdx.g.a.b.h achievementLabel = new com.badlogic.gdx.g.a.b.h("Achievement", labelStyle);
      this.b(achievementLabel);
      achievementLabel.a(this.j_2 / 2.0F, abilitiesLabel.i_2);
      com.badlogic.gdx.g.a.b.e jewelIcon = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("out/jewel_blue_icon3"));
      this.b(jewelIcon);
      jewelIcon.c(achievementLabel.i_2 - jewelIcon.k_2 - 10.0F);
      jewelIcon.b(achievementLabel.h_2);
      com.badlogic.gdx.g.a.b.e coinIcon = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("out/coin_label3"));
      this.b(coinIcon);
      coinIcon.c(jewelIcon.i_2 - 40.0F);
      coinIcon.b(jewelIcon.h_2 + 6.0F);
      com.badlogic.gdx.g.a.b.h jewelLabel = new com.badlogic.gdx.g.a.b.h("" + this.jewelCount, labelStyle);
      this.b(jewelLabel);
      jewelLabel.a(jewelIcon.h_2 + 40.0F, jewelIcon.i_2 - 6.0F);
      com.badlogic.gdx.g.a.b.h coinLabel = new com.badlogic.gdx.g.a.b.h("" + MrTocGame.settings.getCoins(), labelStyle);
      this.b(coinLabel);
      coinLabel.a(jewelLabel.h_2, coinIcon.i_2 - 6.0F);
      com.badlogic.gdx.g.a.b.e whiteGemIcon = MrTocGame.createImage("whitegem_icon");
      this.b(whiteGemIcon);
      whiteGemIcon.b(jewelIcon.h_2);
      whiteGemIcon.c(coinIcon.i_2 - 40.0F);
      whiteGemIcon.h(0.8F);
      this.gemCountLabel = UiFactory.createLabel("" + MrTocGame.settings.getWhiteGems(), MrTocGame.mediumFont, new com.badlogic.gdx.graphics.b_2(976692991));
      this.b(this.gemCountLabel);
      this.gemCountLabel.b(coinLabel.h_2);
      this.gemCountLabel.c(whiteGemIcon.i_2 - 6.0F);
      com.badlogic.gdx.g.a.b.h robotsLabel = UiFactory.createLabel("Robots", MrTocGame.mediumFont, new com.badlogic.gdx.graphics.b_2(976692991));
      this.b(robotsLabel);
      robotsLabel.b(achievementLabel.h_2);
      robotsLabel.c(this.background.e() - 320.0F);
      com.badlogic.gdx.g.a.b.f robotButton = MrTocGame.createButton("out/robot_btn");
      this.b(robotButton);
      robotButton.b(robotsLabel.h_2);
      robotButton.c(robotsLabel.i_2 - robotButton.k_2);
      robotButton.a(new AchievementDialog$3(this));
   }

   private void showHelpButton(String text) {
      this.helpText = text;
      com.badlogic.gdx.g.a.b.f helpButton = MrTocGame.createButton("out/achievement_help_btn");
      this.b(helpButton);
      helpButton.b(this.heroIcon.h_2 + (this.heroIcon.j_2 - helpButton.j_2) / 2.0F);
      helpButton.c(this.heroIcon.i_2 - helpButton.k_2 - 60.0F);
      helpButton.a(new AchievementDialog$4(this));
   }

   public final void selectAlt() {
      this.downButton.f_3 = true;
      this.normalButton.f_3 = false;
      this.activeTab = true;
   }

   public final void selectNormal() {
      this.downButton.f_3 = false;
      this.normalButton.f_3 = true;
      this.activeTab = false;
   }
}
