package com.fendeto.games.mrtoc;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.bravotix.UiFactory;

public final class AchievementDialog extends com.badlogic.gdx.scenes.scene2d.Group {
   String helpText;
   boolean activeTab;
   com.badlogic.gdx.scenes.scene2d.ui.Label gemCountLabel;
   private int jewelCount;
   private com.badlogic.gdx.scenes.scene2d.ui.Image background;
   private com.badlogic.gdx.scenes.scene2d.ui.ImageButton downButton;
   private com.badlogic.gdx.scenes.scene2d.ui.Image heroIcon;
   private com.badlogic.gdx.scenes.scene2d.ui.ImageButton normalButton;

   public AchievementDialog(float w, int gems) {
      this.transform = false;
      this.jewelCount = gems;
      this.background = new com.badlogic.gdx.scenes.scene2d.ui.Image(MrTocGame.atlas.findRegion("out/achievement_bg"));
      this.background.setY(-30.0F);
      this.setSize(w, this.background.height + this.background.y);
      this.background.setX((this.width - this.background.width) / 2.0F);
      this.addActor(this.background);
      com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable normalUp = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(MrTocGame.atlas.findRegion("out/achievement_btn"));
      com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable normalDown = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(MrTocGame.atlas.findRegion("out/achievement_btn_down"));
      this.normalButton = new com.badlogic.gdx.scenes.scene2d.ui.ImageButton(normalUp, normalDown);
      this.normalButton.setX((this.width - this.normalButton.width) / 2.0F);
      this.normalButton.setY(this.background.getTop() - 75.0F);
      this.addActor(this.normalButton);
      this.normalButton.addListener(new AchievementOpenListener(this));
      // The second button uses the same images flipped vertically
      TextureRegion flippedUp = new TextureRegion(MrTocGame.atlas.findRegion("out/achievement_btn"));
      flippedUp.flip(false, true);
      TextureRegion flippedDown = new TextureRegion(MrTocGame.atlas.findRegion("out/achievement_btn_down"));
      flippedDown.flip(false, true);
      com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable downUp = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(flippedUp);
      com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable downDown = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(flippedDown);
      this.downButton = new com.badlogic.gdx.scenes.scene2d.ui.ImageButton(downUp, downDown);
      this.downButton.setX((this.width - this.downButton.width) / 2.0F);
      this.downButton.setY(this.normalButton.y);
      this.addActor(this.downButton);
      this.downButton.addListener(new AchievementCloseListener(this));
      this.selectNormal();
      this.heroIcon = new com.badlogic.gdx.scenes.scene2d.ui.Image(MrTocGame.atlas.findRegion("out/hero_icon"));
      this.addActor(this.heroIcon);
      this.heroIcon.setPosition(this.background.x + 53.0F, this.background.getTop() - 175.0F);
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

      com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle labelStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
      labelStyle.font = MrTocGame.mediumFont;
      labelStyle.fontColor = new com.badlogic.gdx.graphics.Color(976692991);
      com.badlogic.gdx.scenes.scene2d.ui.Label abilitiesLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label("Abilities ", labelStyle);
      this.addActor(abilitiesLabel);
      abilitiesLabel.setX(this.heroIcon.getRight() + 20.0F);
      abilitiesLabel.setY(this.heroIcon.getTop() - abilitiesLabel.height);
      boolean hasSwim = MrTocGame.settings.hasSwim();
      boolean hasWalljump = MrTocGame.settings.hasWalljump();
      boolean hasFly = MrTocGame.settings.hasFly();
      TextField.TextFieldStyle textStyle = new TextField.TextFieldStyle();
      textStyle.font = MrTocGame.mediumFont;
      textStyle.fontColor = new com.badlogic.gdx.graphics.Color(976692991);
      com.badlogic.gdx.scenes.scene2d.ui.TextArea abilitiesText = new com.badlogic.gdx.scenes.scene2d.ui.TextArea("", textStyle);
      abilitiesText.setSize(200.0F, 110.0F);
      abilitiesText.touchable = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
      this.addActor(abilitiesText);
      abilitiesText.setX(abilitiesLabel.x);
      abilitiesText.setY(abilitiesLabel.y - abilitiesText.height - 10.0F);
      if(!hasSwim && !hasWalljump) {
         abilitiesText.setText("NONE");
      } else {
         if(hasSwim) {
            abilitiesText.setText("- Swim\n");
         }

         if(hasWalljump) {
            abilitiesText.setText(abilitiesText.getText() + "- walljump\n");
         }

         if(hasFly) {
            abilitiesText.setText(abilitiesText.getText() + "- Fly\n");
         }
      }

      com.badlogic.gdx.scenes.scene2d.ui.Label achievementLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label("Achievement", labelStyle);
      this.addActor(achievementLabel);
      achievementLabel.setPosition(this.width / 2.0F, abilitiesLabel.y);
      com.badlogic.gdx.scenes.scene2d.ui.Image jewelIcon = new com.badlogic.gdx.scenes.scene2d.ui.Image(MrTocGame.atlas.findRegion("out/jewel_blue_icon3"));
      this.addActor(jewelIcon);
      jewelIcon.setY(achievementLabel.y - jewelIcon.height - 10.0F);
      jewelIcon.setX(achievementLabel.x);
      com.badlogic.gdx.scenes.scene2d.ui.Image coinIcon = new com.badlogic.gdx.scenes.scene2d.ui.Image(MrTocGame.atlas.findRegion("out/coin_label3"));
      this.addActor(coinIcon);
      coinIcon.setY(jewelIcon.y - 40.0F);
      coinIcon.setX(jewelIcon.x + 6.0F);
      com.badlogic.gdx.scenes.scene2d.ui.Label jewelLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label("" + this.jewelCount, labelStyle);
      this.addActor(jewelLabel);
      jewelLabel.setPosition(jewelIcon.x + 40.0F, jewelIcon.y - 6.0F);
      com.badlogic.gdx.scenes.scene2d.ui.Label coinLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label("" + MrTocGame.settings.getCoins(), labelStyle);
      this.addActor(coinLabel);
      coinLabel.setPosition(jewelLabel.x, coinIcon.y - 6.0F);
      com.badlogic.gdx.scenes.scene2d.ui.Image whiteGemIcon = MrTocGame.createImage("whitegem_icon");
      this.addActor(whiteGemIcon);
      whiteGemIcon.setX(jewelIcon.x);
      whiteGemIcon.setY(coinIcon.y - 40.0F);
      whiteGemIcon.setScale(0.8F);
      this.gemCountLabel = UiFactory.createLabel("" + MrTocGame.settings.getWhiteGems(), MrTocGame.mediumFont, new com.badlogic.gdx.graphics.Color(976692991));
      this.addActor(this.gemCountLabel);
      this.gemCountLabel.setX(coinLabel.x);
      this.gemCountLabel.setY(whiteGemIcon.y - 6.0F);
      com.badlogic.gdx.scenes.scene2d.ui.Label robotsLabel = UiFactory.createLabel("Robots", MrTocGame.mediumFont, new com.badlogic.gdx.graphics.Color(976692991));
      this.addActor(robotsLabel);
      robotsLabel.setX(achievementLabel.x);
      robotsLabel.setY(this.background.getTop() - 320.0F);
      com.badlogic.gdx.scenes.scene2d.ui.ImageButton robotButton = MrTocGame.createButton("out/robot_btn");
      this.addActor(robotButton);
      robotButton.setX(robotsLabel.x);
      robotButton.setY(robotsLabel.y - robotButton.height);
      robotButton.addListener(new RobotSelectListener(this));
   }

   private void showHelpButton(String text) {
      this.helpText = text;
      com.badlogic.gdx.scenes.scene2d.ui.ImageButton helpButton = MrTocGame.createButton("out/achievement_help_btn");
      this.addActor(helpButton);
      helpButton.setX(this.heroIcon.x + (this.heroIcon.width - helpButton.width) / 2.0F);
      helpButton.setY(this.heroIcon.y - helpButton.height - 60.0F);
      helpButton.addListener(new AbilityHelpListener(this));
   }

   public final void selectAlt() {
      this.downButton.visible = true;
      this.normalButton.visible = false;
      this.activeTab = true;
   }

   public final void selectNormal() {
      this.downButton.visible = false;
      this.normalButton.visible = true;
      this.activeTab = false;
   }
}
