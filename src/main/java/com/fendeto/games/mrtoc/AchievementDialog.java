/*
 * Builds a fixed scene2d panel showing the hero, the abilities unlocked so far, jewel, coin and
 * white-gem counts, and a robot button, all laid out relative to a background image. The
 * constructor does all the work in one pass. Each actor is placed from the positions of actors
 * added before it, so the order of the steps matters. Two overlapping buttons act as a toggle:
 * selectNormal and selectAlt switch which one is visible and record the choice in activeTab.
 * Counts and abilities are read once, from the constructor argument and MrTocGame.settings, when
 * the dialog is built.
 */
package com.fendeto.games.mrtoc;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextArea;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.bravotix.UiFactory;

public final class AchievementDialog extends Group {
   /**
    * Set by showHelpButton to the hint for the next ability to learn; stays null when no hint
    * applies.
    */
   String helpText;
   /**
    * True while the flipped button is shown and false while the normal one is; only selectAlt and
    * selectNormal change it.
    */
   boolean activeTab;
   /**
    * Kept as a field, unlike the other count labels, so the white-gem text can be reached after
    * construction.
    */
   Label gemCountLabel;
   private int jewelCount;
   private Image background;
   private ImageButton downButton;
   private Image heroIcon;
   private ImageButton normalButton;

   public AchievementDialog(float w, int gems) {
      // Drawing without a group transform is cheaper, but any scale or rotation set on this group
      // will not reach its children.
      this.transform = false;
      this.jewelCount = gems;
      this.background = new Image(MrTocGame.atlas.findRegion("out/achievement_bg"));
      this.background.setY(-30.0F);
      // Height is the background height less the 30-unit drop, so a 400-high background gives 370
      // and the background hangs 30 below the group's origin.
      this.setSize(w, this.background.height + this.background.y);
      // Centred horizontally, e.g. a width of 800 and a 600-wide background put it at x 100.
      this.background.setX((this.width - this.background.width) / 2.0F);
      this.addActor(this.background);
      TextureRegionDrawable normalUp = new TextureRegionDrawable(MrTocGame.atlas.findRegion("out/achievement_btn"));
      TextureRegionDrawable normalDown = new TextureRegionDrawable(MrTocGame.atlas.findRegion("out/achievement_btn_down"));
      this.normalButton = new ImageButton(normalUp, normalDown);
      this.normalButton.setX((this.width - this.normalButton.width) / 2.0F);
      // Both buttons sit at this same spot, 75 below the background top, so only their visibility
      // tells them apart.
      this.normalButton.setY(this.background.getTop() - 75.0F);
      this.addActor(this.normalButton);
      this.normalButton.addListener(new AchievementOpenListener(this));
      // The second button uses the same images flipped vertically
      TextureRegion flippedUp = new TextureRegion(MrTocGame.atlas.findRegion("out/achievement_btn"));
      flippedUp.flip(false, true);
      TextureRegion flippedDown = new TextureRegion(MrTocGame.atlas.findRegion("out/achievement_btn_down"));
      flippedDown.flip(false, true);
      TextureRegionDrawable downUp = new TextureRegionDrawable(flippedUp);
      TextureRegionDrawable downDown = new TextureRegionDrawable(flippedDown);
      this.downButton = new ImageButton(downUp, downDown);
      this.downButton.setX((this.width - this.downButton.width) / 2.0F);
      this.downButton.setY(this.normalButton.y);
      this.addActor(this.downButton);
      this.downButton.addListener(new AchievementCloseListener(this));
      // Must come after both buttons exist, since it sets their visibility.
      this.selectNormal();
      this.heroIcon = new Image(MrTocGame.atlas.findRegion("out/hero_icon"));
      this.addActor(this.heroIcon);
      // Positioned before the hint check below, because showHelpButton centres its button under
      // this icon.
      this.heroIcon.setPosition(this.background.x + 53.0F, this.background.getTop() - 175.0F);
      // At most one hint is offered, for the first missing ability in the order swim, wall jump,
      // fly, and only once lastLevel passes that ability's threshold. Without swim and with
      // lastLevel at 14 or below, no hint is shown even if other abilities are missing.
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

      Label.LabelStyle labelStyle = new Label.LabelStyle();
      labelStyle.font = MrTocGame.mediumFont;
      labelStyle.fontColor = new Color(976692991);
      Label abilitiesLabel = new Label("Abilities ", labelStyle);
      this.addActor(abilitiesLabel);
      abilitiesLabel.setX(this.heroIcon.getRight() + 20.0F);
      abilitiesLabel.setY(this.heroIcon.getTop() - abilitiesLabel.height);
      boolean hasSwim = MrTocGame.settings.hasSwim();
      boolean hasWalljump = MrTocGame.settings.hasWalljump();
      boolean hasFly = MrTocGame.settings.hasFly();
      TextField.TextFieldStyle textStyle = new TextField.TextFieldStyle();
      textStyle.font = MrTocGame.mediumFont;
      textStyle.fontColor = new Color(976692991);
      TextArea abilitiesText = new TextArea("", textStyle);
      abilitiesText.setSize(200.0F, 110.0F);
      // A TextArea accepts input by default; disabling touch keeps it a display only.
      abilitiesText.touchable = Touchable.disabled;
      this.addActor(abilitiesText);
      abilitiesText.setX(abilitiesLabel.x);
      abilitiesText.setY(abilitiesLabel.y - abilitiesText.height - 10.0F);
      // With neither swim nor wall jump the text is just NONE and fly is not checked. Otherwise
      // each owned ability is appended in turn, e.g. swim and fly give two lines.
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

      Label achievementLabel = new Label("Achievement", labelStyle);
      this.addActor(achievementLabel);
      // The achievement column starts at the horizontal middle of the dialog, level with the
      // abilities heading.
      achievementLabel.setPosition(this.width / 2.0F, abilitiesLabel.y);
      Image jewelIcon = new Image(MrTocGame.atlas.findRegion("out/jewel_blue_icon3"));
      this.addActor(jewelIcon);
      jewelIcon.setY(achievementLabel.y - jewelIcon.height - 10.0F);
      jewelIcon.setX(achievementLabel.x);
      Image coinIcon = new Image(MrTocGame.atlas.findRegion("out/coin_label3"));
      this.addActor(coinIcon);
      // Icons step down 40 units each (jewel, coin, white gem). Each count label sits 40 to the
      // right of the jewel icon and 6 below its own icon's y.
      coinIcon.setY(jewelIcon.y - 40.0F);
      coinIcon.setX(jewelIcon.x + 6.0F);
      Label jewelLabel = new Label("" + this.jewelCount, labelStyle);
      this.addActor(jewelLabel);
      jewelLabel.setPosition(jewelIcon.x + 40.0F, jewelIcon.y - 6.0F);
      Label coinLabel = new Label("" + MrTocGame.settings.getCoins(), labelStyle);
      this.addActor(coinLabel);
      coinLabel.setPosition(jewelLabel.x, coinIcon.y - 6.0F);
      Image whiteGemIcon = MrTocGame.createImage("whitegem_icon");
      this.addActor(whiteGemIcon);
      whiteGemIcon.setX(jewelIcon.x);
      whiteGemIcon.setY(coinIcon.y - 40.0F);
      whiteGemIcon.setScale(0.8F);
      this.gemCountLabel = UiFactory.createLabel("" + MrTocGame.settings.getWhiteGems(), MrTocGame.mediumFont, new Color(976692991));
      this.addActor(this.gemCountLabel);
      this.gemCountLabel.setX(coinLabel.x);
      this.gemCountLabel.setY(whiteGemIcon.y - 6.0F);
      Label robotsLabel = UiFactory.createLabel("Robots", MrTocGame.mediumFont, new Color(976692991));
      this.addActor(robotsLabel);
      robotsLabel.setX(achievementLabel.x);
      // Placed from the background top rather than from the rows above, so it keeps its place if
      // those rows move.
      robotsLabel.setY(this.background.getTop() - 320.0F);
      ImageButton robotButton = MrTocGame.createButton("out/robot_btn");
      this.addActor(robotButton);
      robotButton.setX(robotsLabel.x);
      robotButton.setY(robotsLabel.y - robotButton.height);
      robotButton.addListener(new RobotSelectListener(this));
   }

   /**
    * Stores the hint and adds a help button centred under the hero icon, 60 below it; the
    * constructor's else-if chain calls it at most once.
    */
   private void showHelpButton(String text) {
      this.helpText = text;
      ImageButton helpButton = MrTocGame.createButton("out/achievement_help_btn");
      this.addActor(helpButton);
      helpButton.setX(this.heroIcon.x + (this.heroIcon.width - helpButton.width) / 2.0F);
      helpButton.setY(this.heroIcon.y - helpButton.height - 60.0F);
      helpButton.addListener(new AbilityHelpListener(this));
   }

   /**
    * Shows the flipped button and hides the normal one.
    */
   public final void selectAlt() {
      this.downButton.visible = true;
      this.normalButton.visible = false;
      this.activeTab = true;
   }

   /**
    * Reverse of selectAlt; the constructor calls it so the dialog starts with the normal button
    * showing.
    */
   public final void selectNormal() {
      this.downButton.visible = false;
      this.normalButton.visible = true;
      this.activeTab = false;
   }
}
