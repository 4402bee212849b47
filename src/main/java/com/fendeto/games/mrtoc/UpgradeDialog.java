package com.fendeto.games.mrtoc;

import com.bravotix.UiFactory;

public final class UpgradeDialog extends com.badlogic.gdx.scenes.scene2d.Group {
   public UpgradeDialog(float width, float height) {
      this.transform = false;
      this.setSize(width, height);
      com.badlogic.gdx.graphics.g2d.NinePatch overlayPatch = new com.badlogic.gdx.graphics.g2d.NinePatch(MrTocGame.getRegion("out/dark_bg"), 4, 4, 4, 4);
      com.badlogic.gdx.scenes.scene2d.ui.Image overlay = new com.badlogic.gdx.scenes.scene2d.ui.Image(overlayPatch);
      overlay.setSize(width, height);
      this.addActor(overlay);
      overlay.setColor(1.0F, 1.0F, 1.0F, 0.8F);
      overlay.addListener(new UpgradeDismissListener(this));
      com.badlogic.gdx.graphics.g2d.NinePatch panelPatch = new com.badlogic.gdx.graphics.g2d.NinePatch(MrTocGame.getRegion("out/talk_screen_bg"), 40, 40, 40, 40);
      com.badlogic.gdx.scenes.scene2d.ui.Image panel = new com.badlogic.gdx.scenes.scene2d.ui.Image(panelPatch);
      panel.setSize(420.0F, 433.0F);
      this.addActor(panel);
      panel.setX((this.width - panel.width) / 2.0F);
      panel.setY((this.height - panel.height) / 2.0F);
      com.badlogic.gdx.scenes.scene2d.ui.Image fullVersionImage = MrTocGame.createImage("out/full_version");
      this.addActor(fullVersionImage);
      fullVersionImage.setY(panel.getTop() - fullVersionImage.height - 32.0F);
      fullVersionImage.setX(panel.x + (panel.width - fullVersionImage.width) / 2.0F);
      com.badlogic.gdx.scenes.scene2d.ui.ImageButton upgradeButton = new com.badlogic.gdx.scenes.scene2d.ui.ImageButton(new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(MrTocGame.atlas.findRegion("out/upgrade_btn")), new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(MrTocGame.atlas.findRegion("out/upgrade_btn_down")));
      this.addActor(upgradeButton);
      upgradeButton.setY(panel.y + 32.0F);
      float panelX = panel.x;
      upgradeButton.setX((panel.width - upgradeButton.width) / 2.0F + panelX);
      upgradeButton.addListener(new UpgradeButtonListener(this));
      if(LevelSelectScreen.pendingMessage != null) {
         com.badlogic.gdx.scenes.scene2d.ui.Label messageLabel = UiFactory.createLabel(LevelSelectScreen.pendingMessage, MrTocGame.largeFont, new com.badlogic.gdx.graphics.Color(521999615));
         this.addActor(messageLabel);
         messageLabel.setY(upgradeButton.getTop() + 10.0F);
         messageLabel.setX((this.width - messageLabel.width) / 2.0F);
      }

   }
}
