package com.fendeto.games.mrtoc;

import com.game.Particle;
import com.bravotix.UiFactory;

final class ResurrectDialog extends com.badlogic.gdx.g.a.e
{
   public ResurrectDialog(RobotInfo info)
   {
      s_3 = false;

      com.badlogic.gdx.graphics.g2d.h panelBgPatch = new com.badlogic.gdx.graphics.g2d.h(MrTocGame.atlas.a("pause_dialog_bg"), 40, 40, 40, 40);
      com.badlogic.gdx.g.a.b.e panelBgImage = new com.badlogic.gdx.g.a.b.e(panelBgPatch);
      b(panelBgImage);

      panelBgImage.c(656f, 480f);

      c(panelBgImage.j_2, panelBgImage.k_2);

      com.badlogic.gdx.g.a.b.e robotIcon = MrTocGame.createImage(info.iconName);
      b(robotIcon);
      robotIcon.b(30f);
      robotIcon.c(k_2 - robotIcon.k_2 - 40f);

      com.badlogic.gdx.g.a.b.h titleLabel = UiFactory.createLabel(info.name, MrTocGame.largeFont, new com.badlogic.gdx.graphics.b_2(255));
      b(titleLabel);
      titleLabel.b(robotIcon.f() + 20f);
      titleLabel.c(robotIcon.e() - titleLabel.k_2);

      com.badlogic.gdx.g.a.b.q descriptionLabel = UiFactory.createButton(
            572,
            151,
            info.description,
            MrTocGame.mediumFont,
            new com.badlogic.gdx.graphics.b_2(1161957119));
      b(descriptionLabel);
      descriptionLabel.b((this.j_2 - descriptionLabel.j_2) / 2f);
      descriptionLabel.c(robotIcon.i_2 - descriptionLabel.k_2 - 20f);

      com.badlogic.gdx.g.a.b.h statusTextLabel = UiFactory.createLabel("Status : ", MrTocGame.largeFont, new com.badlogic.gdx.graphics.b_2(255));
      b(statusTextLabel);
      statusTextLabel.b(descriptionLabel.h_2);
      statusTextLabel.c(210f);

      com.badlogic.gdx.g.a.b.q statusContentLabel = UiFactory.createButton(
            572,
            151,
            info.status,
            MrTocGame.mediumFont,
            new com.badlogic.gdx.graphics.b_2(1161957119));
      b(statusContentLabel);
      statusContentLabel.b((this.j_2 - statusContentLabel.j_2) / 2f);
      statusContentLabel.c(statusTextLabel.i_2 - statusContentLabel.k_2 - 10f);

      panelBgImage.a(new com.badlogic.gdx.g.a.c.e()
      {
         @Override
         public void a(com.badlogic.gdx.g.a.f event, float x)
         {
            ResurrectDialog.this.a(new Particle(1));
         }
      });

      if (info.resurrectable == true)
      {
         com.badlogic.gdx.g.a.b.e resurrectTextImage = MrTocGame.createImage("out/resurrect");
         b(resurrectTextImage);

         com.badlogic.gdx.g.a.b_2 resurrectNwgButton;
         if (MrTocGame.settings.getWhiteGems() >= 3)
         {
            com.badlogic.gdx.g.a.b.f resurrectNwgButtonTmp = MrTocGame.createButton("out/resurrect_gem_btn");
            resurrectNwgButton = resurrectNwgButtonTmp;
            resurrectNwgButtonTmp.a(new com.badlogic.gdx.g.a.c.e()
            {
               @Override
               public void a(com.badlogic.gdx.g.a.f event, float x)
               {
                  MrTocGame.settings.setWhiteGems(MrTocGame.settings.getWhiteGems() - 3);
                  ResurrectDialog.this.a(new Particle(2));
               }
            });
         }
         else
         {
            resurrectNwgButton = MrTocGame.createImage("out/resurrect_gem_btn_disable");
         }
         b(resurrectNwgButton);
         resurrectNwgButton.b(this.j_2 - resurrectNwgButton.j_2 - 15f);
         resurrectNwgButton.c(20f);

         resurrectTextImage.c(resurrectNwgButton.e() - resurrectTextImage.k_2);
         resurrectTextImage.b(15f);

         com.badlogic.gdx.g.a.b_2 resurrectCoinButton;
         if (MrTocGame.settings.getCoins() >= 500)
         {
            com.badlogic.gdx.g.a.b.f resurrectCoinButtonTemp = MrTocGame.createButton("out/resurrect_coin_btn");
            resurrectCoinButton = resurrectCoinButtonTemp;
            resurrectCoinButtonTemp.a(new com.badlogic.gdx.g.a.c.e()
            {
               @Override
               public void a(com.badlogic.gdx.g.a.f event, float x)
               {
                  MrTocGame.settings.addCoins(-500);
                  ResurrectDialog.this.a(new Particle(2));
               }
            });
         }
         else
         {
            resurrectCoinButton = MrTocGame.createImage("out/resurrect_coin_btn_disable");
         }
         b(resurrectCoinButton);
         resurrectCoinButton.b(resurrectNwgButton.h_2 - resurrectCoinButton.j_2 + 10f);
         resurrectCoinButton.c(resurrectNwgButton.i_2);
      }
   }
}
