package com.fendeto.games.mrtoc.level;

public final class PauseDialog2 extends com.badlogic.gdx.g.a.e {
    public PauseDialog2() {
        c(504, 316);
        com.badlogic.gdx.graphics.g2d.h cutTexture = new
                com.badlogic.gdx.graphics.g2d.h(com.fendeto.games.mrtoc.MrTocGame.atlas.a("pause_dialog_bg"), 40, 40, 40, 40);
        com.badlogic.gdx.g.a.b.e background = new com.badlogic.gdx.g.a.b.e(cutTexture);
        b(background);
        background.c(504, 316);

        com.badlogic.gdx.g.a.b.t textButtonStyle = new com.badlogic.gdx.g.a.b.t();
        textButtonStyle.m = com.fendeto.games.mrtoc.MrTocGame.largeFont;
        textButtonStyle.n = new com.badlogic.gdx.graphics.b_2(0x1F1D14FF);
        com.badlogic.gdx.g.a.b.s closeButton = new com.badlogic.gdx.g.a.b.s("Close", textButtonStyle);
        closeButton.a(j_2 - closeButton.j_2 - 28, 28);
        b(closeButton);
        closeButton.a(new com.badlogic.gdx.g.a.c.e(){
            @Override
            public void a(com.badlogic.gdx.g.a.f event, float x) {
                PauseDialog2.this.a(new com.game.Particle(1));
            }
        });

        com.badlogic.gdx.g.a.b.ab labelStyle = new com.badlogic.gdx.g.a.b.ab();
        labelStyle.a = com.fendeto.games.mrtoc.MrTocGame.largeFont;
        labelStyle.b = new com.badlogic.gdx.graphics.b_2(0x1F1D14FF);
        com.badlogic.gdx.g.a.b.q updateLabel = new com.badlogic.gdx.g.a.b.q(
                "A : move left\n" +
                "D : move right\n" +
                "\n" +
                "K : attack\n" +
                "L : jump",
                labelStyle);
        b(updateLabel);
        updateLabel.c(400, 200);
        updateLabel.e_3 = com.badlogic.gdx.g.a.k.b;
        updateLabel.a(100, 70);
    }
}
