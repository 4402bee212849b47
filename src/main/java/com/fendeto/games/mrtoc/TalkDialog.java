package com.fendeto.games.mrtoc;

import com.engine.scene.AnimationActor;
import com.bravotix.BaseActor;
import com.bravotix.UiFactory;
import com.bravotix.WorldSize;

public final class TalkDialog extends com.badlogic.gdx.g.a.e {
   public TalkDialog(String text) {
      this.s_3 = false;
      this.c(WorldSize.getWidth(), WorldSize.getHeight());
      com.badlogic.gdx.graphics.g2d.h overlayPatch = new com.badlogic.gdx.graphics.g2d.h(MrTocGame.getRegion("out/dark_bg"), 4, 4, 4, 4);
      com.badlogic.gdx.g.a.b.e overlay = new com.badlogic.gdx.g.a.b.e(overlayPatch);
      overlay.c(this.j_2, this.k_2);
      this.b(overlay);
      overlay.b(1.0F, 1.0F, 1.0F, 0.8F);
      com.badlogic.gdx.graphics.g2d.h panelPatch = new com.badlogic.gdx.graphics.g2d.h(MrTocGame.getRegion("out/talk_screen_bg"), 40, 40, 40, 40);
      com.badlogic.gdx.g.a.b.e panel = new com.badlogic.gdx.g.a.b.e(panelPatch);
      panel.c(600.0F, 430.0F);
      this.b(panel);
      panel.b((this.j_2 - panel.j_2) / 2.0F);
      panel.c((this.k_2 - panel.k_2) / 2.0F);
      BaseActor animation = new BaseActor(MrTocGame.atlas.a("other"), 100, 100);
      animation.setFrameRate(18);
      animation.setAnimation(new int[]{1, 2, 0, 1, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, true);
      AnimationActor animationActor = new AnimationActor(animation);
      this.b(animationActor);
      animationActor.b(panel.h_2 + 90.0F);
      animationActor.c(panel.e() - 90.0F);
      com.badlogic.gdx.g.a.b.q textArea = UiFactory.createButton((int)(panel.j_2 - 220.0F), 200, text, MrTocGame.largeFont, new com.badlogic.gdx.graphics.b_2(1413349631));
      this.b(textArea);
      textArea.b(panel.f() - textArea.j_2 - 40.0F);
      textArea.c(panel.e() - textArea.k_2 - 40.0F);
      this.a(new TalkDialog$1(this));
   }
}
