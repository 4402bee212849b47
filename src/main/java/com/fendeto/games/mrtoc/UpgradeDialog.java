/*
 * Builds a dimmed overlay with a centred panel offering the full version. The panel holds an image
 * at the top, an upgrade button at the bottom and, when LevelSelectScreen.pendingMessage is set, a
 * message line above the button. Two listeners handle input, one on the overlay and one on the
 * button.
 */
package com.fendeto.games.mrtoc;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.bravotix.UiFactory;

public final class UpgradeDialog extends Group {
   public UpgradeDialog(float width, float height) {
      this.transform = false;
      this.setSize(width, height);
      NinePatch overlayPatch = new NinePatch(MrTocGame.getRegion("out/dark_bg"), 4, 4, 4, 4);
      Image overlay = new Image(overlayPatch);
      overlay.setSize(width, height);
      this.addActor(overlay);
      overlay.setColor(1.0F, 1.0F, 1.0F, 0.8F);
      // Only the overlay carries this listener; the panel is added on top, so touches on the panel
      // hit the panel and do not reach it.
      overlay.addListener(new UpgradeDismissListener(this));
      NinePatch panelPatch = new NinePatch(MrTocGame.getRegion("out/talk_screen_bg"), 40, 40, 40, 40);
      Image panel = new Image(panelPatch);
      panel.setSize(420.0F, 433.0F);
      this.addActor(panel);
      panel.setX((this.width - panel.width) / 2.0F);
      // Centred in the dialog, e.g. an 800 by 480 dialog puts the 420 by 433 panel at 190, 23.5.
      panel.setY((this.height - panel.height) / 2.0F);
      Image fullVersionImage = MrTocGame.createImage("out/full_version");
      this.addActor(fullVersionImage);
      // The top image sits 32 below the panel top, matching the button's 32 above the panel
      // bottom.
      fullVersionImage.setY(panel.getTop() - fullVersionImage.height - 32.0F);
      fullVersionImage.setX(panel.x + (panel.width - fullVersionImage.width) / 2.0F);
      ImageButton upgradeButton = new ImageButton(new TextureRegionDrawable(MrTocGame.atlas.findRegion("out/upgrade_btn")), new TextureRegionDrawable(MrTocGame.atlas.findRegion("out/upgrade_btn_down")));
      this.addActor(upgradeButton);
      upgradeButton.setY(panel.y + 32.0F);
      float panelX = panel.x;
      // Centred within the panel; since the panel is itself centred, this matches the dialog's
      // centre.
      upgradeButton.setX((panel.width - upgradeButton.width) / 2.0F + panelX);
      upgradeButton.addListener(new UpgradeButtonListener(this));
      // The message is read once here, so a later change to pendingMessage does not update a
      // dialog already built.
      if(LevelSelectScreen.pendingMessage != null) {
         Label messageLabel = UiFactory.createLabel(LevelSelectScreen.pendingMessage, MrTocGame.largeFont, new Color(521999615));
         this.addActor(messageLabel);
         messageLabel.setY(upgradeButton.getTop() + 10.0F);
         // Centred across the full dialog width, which lines up with the panel because the panel
         // is centred too.
         messageLabel.setX((this.width - messageLabel.width) / 2.0F);
      }

   }
}
