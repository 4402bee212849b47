package com.fendeto.games.mrtoc;

import com.bravotix.UiFactory;

public final class UpgradeDialog extends com.badlogic.gdx.g.a.e {
   public UpgradeDialog(float width, float height) {
      this.s_3 = false;
      this.c(width, height);
      com.badlogic.gdx.graphics.g2d.h overlayPatch = new com.badlogic.gdx.graphics.g2d.h(MrTocGame.getRegion("out/dark_bg"), 4, 4, 4, 4);
      com.badlogic.gdx.g.a.b.e overlay = new com.badlogic.gdx.g.a.b.e(overlayPatch);
      overlay.c(width, height);
      this.b(overlay);
      overlay.b(1.0F, 1.0F, 1.0F, 0.8F);
      overlay.a(new UpgradeDialog$1(this));
      com.badlogic.gdx.graphics.g2d.h panelPatch = new com.badlogic.gdx.graphics.g2d.h(MrTocGame.getRegion("out/talk_screen_bg"), 40, 40, 40, 40);
      com.badlogic.gdx.g.a.b.e panel = new com.badlogic.gdx.g.a.b.e(panelPatch);
      panel.c(420.0F, 433.0F);
      this.b(panel);
      panel.b((this.j_2 - panel.j_2) / 2.0F);
      panel.c((this.k_2 - panel.k_2) / 2.0F);
      com.badlogic.gdx.g.a.b.e fullVersionImage = MrTocGame.createImage("out/full_version");
      this.b(fullVersionImage);
      fullVersionImage.c(panel.e() - fullVersionImage.k_2 - 32.0F);
      fullVersionImage.b(panel.h_2 + (panel.j_2 - fullVersionImage.j_2) / 2.0F);
      com.badlogic.gdx.g.a.b.f upgradeButton = new com.badlogic.gdx.g.a.b.f(new com.badlogic.gdx.g.a.c.o(MrTocGame.atlas.a("out/upgrade_btn")), new com.badlogic.gdx.g.a.c.o(MrTocGame.atlas.a("out/upgrade_btn_down")));
      this.b(upgradeButton);
      upgradeButton.c(panel.i_2 + 32.0F);
      float panelX = panel.h_2;
      upgradeButton.b((panel.j_2 - upgradeButton.j_2) / 2.0F + panelX);
      upgradeButton.a(new UpgradeDialog$2(this));
      if(LevelSelectScreen.pendingMessage != null) {
         com.badlogic.gdx.g.a.b.h messageLabel = UiFactory.createLabel(LevelSelectScreen.pendingMessage, MrTocGame.largeFont, new com.badlogic.gdx.graphics.b_2(521999615));
         this.b(messageLabel);
         messageLabel.c(upgradeButton.e() + 10.0F);
         messageLabel.b((this.j_2 - messageLabel.j_2) / 2.0F);
      }

   }
}
