package com.fendeto.games.mrtoc;

import com.game.Particle;

final class TalkDialog$1 extends com.badlogic.gdx.g.a.c.e {
   final TalkDialog dialog;

   TalkDialog$1(TalkDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void a(com.badlogic.gdx.g.a.f event, float x) {
      this.dialog.a(new Particle(1));
   }
}
