/*
 * Builds a 656 by 480 panel that describes one robot from a RobotInfo: its icon, name, description
 * and status text. Tapping the panel background fires ActorEvent(1). A resurrectable robot also
 * gets a gem option costing 3 white gems and a coin option costing 500 coins. Each option is a
 * live button only if the player can afford it; otherwise it is an inert image. A paid button
 * deducts the cost from settings first and then fires ActorEvent(2), which leaves the actual
 * restore to whoever listens on the dialog.
 */
package com.fendeto.games.mrtoc;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextArea;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bravotix.UiFactory;
import com.game.ActorEvent;

final class ResurrectDialog extends Group
{
   public ResurrectDialog(RobotInfo info)
   {
      // Children are drawn without the group's transform being applied. This is cheaper, and it
      // holds only while the dialog is not scaled or rotated.
      transform = false;

      NinePatch panelBgPatch = new NinePatch(MrTocGame.atlas.findRegion("pause_dialog_bg"), 40, 40, 40, 40);
      Image panelBgImage = new Image(panelBgPatch);
      addActor(panelBgImage);

      panelBgImage.setSize(656f, 480f);

      setSize(panelBgImage.width, panelBgImage.height);

      Image robotIcon = MrTocGame.createImage(info.iconName);
      addActor(robotIcon);
      robotIcon.setX(30f);
      // The icon sits in the top-left of the panel, 30 pixels in from the left and 40 pixels below
      // the top edge.
      robotIcon.setY(height - robotIcon.height - 40f);

      Label titleLabel = UiFactory.createLabel(info.name, MrTocGame.largeFont, new Color(255));
      addActor(titleLabel);
      titleLabel.setX(robotIcon.getRight() + 20f);
      // The top of the name lines up with the top of the icon, 20 pixels to its right.
      titleLabel.setY(robotIcon.getTop() - titleLabel.height);

      TextArea descriptionLabel = UiFactory.createTextArea(
            572,
            151,
            info.description,
            MrTocGame.mediumFont,
            new Color(1161957119));
      addActor(descriptionLabel);
      descriptionLabel.setX((this.width - descriptionLabel.width) / 2f);
      // Centered horizontally and placed 20 pixels below the icon's bottom.
      descriptionLabel.setY(robotIcon.y - descriptionLabel.height - 20f);

      Label statusTextLabel = UiFactory.createLabel("Status : ", MrTocGame.largeFont, new Color(255));
      addActor(statusTextLabel);
      statusTextLabel.setX(descriptionLabel.x);
      // Fixed height within the panel; the status text below is laid out from this label downward.
      statusTextLabel.setY(210f);

      TextArea statusContentLabel = UiFactory.createTextArea(
            572,
            151,
            info.status,
            MrTocGame.mediumFont,
            new Color(1161957119));
      addActor(statusContentLabel);
      statusContentLabel.setX((this.width - statusContentLabel.width) / 2f);
      statusContentLabel.setY(statusTextLabel.y - statusContentLabel.height - 10f);

      // Only the background image listens, so taps on the labels or buttons placed above it do not
      // fire this event.
      panelBgImage.addListener(new ClickListener()
      {
         @Override
         public void clicked(InputEvent event, float x, float y)
         {
            ResurrectDialog.this.fire(new ActorEvent(1));
         }
      });

      // Robots that are not resurrectable get no purchase options, only the information and the
      // background's event.
      if (info.resurrectable == true)
      {
         Image resurrectTextImage = MrTocGame.createImage("out/resurrect");
         addActor(resurrectTextImage);

         Actor resurrectNwgButton;
         // Affordability is checked once, when the dialog is built; the click handler deducts
         // without checking again.
         if (MrTocGame.settings.getWhiteGems() >= 3)
         {
            ImageButton resurrectNwgButtonTmp = MrTocGame.createButton("out/resurrect_gem_btn");
            resurrectNwgButton = resurrectNwgButtonTmp;
            resurrectNwgButtonTmp.addListener(new ClickListener()
            {
               @Override
               public void clicked(InputEvent event, float x, float y)
               {
                  MrTocGame.settings.setWhiteGems(MrTocGame.settings.getWhiteGems() - 3);
                  ResurrectDialog.this.fire(new ActorEvent(2));
               }
            });
         }
         else
         {
            // A plain Image has no listener, so the disabled option does nothing when tapped.
            resurrectNwgButton = MrTocGame.createImage("out/resurrect_gem_btn_disable");
         }
         addActor(resurrectNwgButton);
         // Right-aligned 15 pixels from the edge: a 200-wide button lands at x = 656 - 200 - 15 =
         // 441.
         resurrectNwgButton.setX(this.width - resurrectNwgButton.width - 15f);
         resurrectNwgButton.setY(20f);

         resurrectTextImage.setY(resurrectNwgButton.getTop() - resurrectTextImage.height);
         resurrectTextImage.setX(15f);

         Actor resurrectCoinButton;
         if (MrTocGame.settings.getCoins() >= 500)
         {
            ImageButton resurrectCoinButtonTemp = MrTocGame.createButton("out/resurrect_coin_btn");
            resurrectCoinButton = resurrectCoinButtonTemp;
            resurrectCoinButtonTemp.addListener(new ClickListener()
            {
               @Override
               public void clicked(InputEvent event, float x, float y)
               {
                  MrTocGame.settings.addCoins(-500);
                  ResurrectDialog.this.fire(new ActorEvent(2));
               }
            });
         }
         else
         {
            resurrectCoinButton = MrTocGame.createImage("out/resurrect_coin_btn_disable");
         }
         addActor(resurrectCoinButton);
         // Sits left of the gem option and overlaps it by 10 pixels: with the gem option at 441
         // and a 200-wide coin option, x = 441 - 200 + 10 = 251.
         resurrectCoinButton.setX(resurrectNwgButton.x - resurrectCoinButton.width + 10f);
         resurrectCoinButton.setY(resurrectNwgButton.y);
      }
   }
}
