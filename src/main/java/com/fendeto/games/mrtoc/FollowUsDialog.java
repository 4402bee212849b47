package com.fendeto.games.mrtoc;

import com.game.Particle;
import com.badlogic.gdx.g.a.b.ab;

public final class FollowUsDialog extends com.badlogic.gdx.g.a.e
{
   public FollowUsDialog(float width, float height)
   {
      c(width, height);

      com.badlogic.gdx.graphics.m backgroundPixmap = new com.badlogic.gdx.graphics.m(4, 4, com.badlogic.gdx.graphics.o.RGBA8888);
      backgroundPixmap.a(0.9f);
      backgroundPixmap.a(4, 4);
      com.badlogic.gdx.g.a.b.e background = new com.badlogic.gdx.g.a.b.e(new com.badlogic.gdx.graphics.r(backgroundPixmap));
      b(background);
      background.c(width, height);
      background.a(new com.badlogic.gdx.g.a.c.e()
      {
         @Override
         public void a(com.badlogic.gdx.g.a.f event, float x)
         {
            FollowUsDialog.this.b();
         }
      });
      backgroundPixmap.c();

      com.badlogic.gdx.graphics.g2d.h panelBgPatch = new com.badlogic.gdx.graphics.g2d.h(MrTocGame.atlas.a("out/sound_setting_bg"), 34, 34, 34, 34);
      com.badlogic.gdx.g.a.b.e panelBgImage = new com.badlogic.gdx.g.a.b.e(panelBgPatch);
      panelBgImage.c(500f, 300f);

      com.badlogic.gdx.g.a.e panel = new com.badlogic.gdx.g.a.e();
      panel.c(panelBgImage.j_2, panelBgImage.k_2);
      panel.b((this.j_2 - panel.j_2) / 2f);
      panel.c((this.k_2 - panel.k_2) / 2f);
      b(panel);

      panel.b(panelBgImage);

      ab style = new ab();
      style.a = MrTocGame.largeFont;
      style.b = new com.badlogic.gdx.graphics.b_2(85939711);

      com.badlogic.gdx.g.a.b.q textLabel = new com.badlogic.gdx.g.a.b.q("Follow us on Twitter to keep in touch about updates, new levels, tricks, and new games from us \n\n", style);
      textLabel.c(panelBgImage.j_2 - 20f, panelBgImage.k_2 - 20f);
      textLabel.a(10f, 10f);
      textLabel.e_3 = com.badlogic.gdx.g.a.k.b;
      panel.b(textLabel);

      com.badlogic.gdx.g.a.b.f twitterButton = new com.badlogic.gdx.g.a.b.f(new com.badlogic.gdx.g.a.c.o(MrTocGame.atlas.a("out/twitter_account")), new com.badlogic.gdx.g.a.c.o(MrTocGame.atlas.a("out/twitter_account_down")));
      panel.b(twitterButton);
      twitterButton.c(30f);
      twitterButton.b((panelBgImage.j_2 - twitterButton.j_2) / 2f);
      twitterButton.a(new com.badlogic.gdx.g.a.c.e()
      {
         @Override
         public void a(com.badlogic.gdx.g.a.f event, float x)
         {
            FollowUsDialog.this.a(new Particle(1));
         }
      });
   }
}
