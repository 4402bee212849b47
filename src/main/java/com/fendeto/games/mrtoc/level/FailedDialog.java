package com.fendeto.games.mrtoc.level;

import com.game.Particle;
import com.fendeto.games.mrtoc.MrTocGame;

public final class FailedDialog extends com.badlogic.gdx.g.a.e {
    private com.badlogic.gdx.g.a.b.e dimOverlay;
    private com.badlogic.gdx.g.a.b.e failedLabel;
    private com.badlogic.gdx.g.a.b.f listButton;

    public FailedDialog(final float parentWidth, final float parentHeight) {
    	this.c(parentWidth, parentHeight);

        final com.badlogic.gdx.graphics.m pixmap = new com.badlogic.gdx.graphics.m(2, 2, com.badlogic.gdx.graphics.o.RGBA8888);
        pixmap.a(0.8F);
        pixmap.a(2, 2);
        this.dimOverlay = new com.badlogic.gdx.g.a.b.e(new com.badlogic.gdx.graphics.r(pixmap));
        this.dimOverlay.c(this.j_2, this.k_2);
        pixmap.c();

        this.dimOverlay.b(1.0F, 1.0F, 1.0F, 0.0F);
        this.b(this.dimOverlay);
        this.dimOverlay.a(com.badlogic.gdx.g.a.a.a_2.a(1.0F, 0.3F));

        this.failedLabel = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("level_failed"));
        this.failedLabel.b((this.j_2 - this.failedLabel.j_2) / 2.0F);
        this.failedLabel.c(this.k_2 + 10.0F);
        b(this.failedLabel);
        this.failedLabel.a(com.badlogic.gdx.g.a.a.a_2.a(this.failedLabel.h_2, this.k_2 - this.failedLabel.k_2 - 50.0F, 0.4F, com.badlogic.gdx.math.f.b));

        final com.badlogic.gdx.g.a.c.o listUp = new com.badlogic.gdx.g.a.c.o(MrTocGame.atlas.a("out/list"));
        final com.badlogic.gdx.g.a.c.o listDown = new com.badlogic.gdx.g.a.c.o(MrTocGame.atlas.a("out/list_down"));
        this.listButton = new com.badlogic.gdx.g.a.b.f(listUp, listDown);
        this.listButton.b(this.j_2 / 2.0F + 20.0F);
        this.listButton.c(30.0F);
        b(this.listButton);

        this.listButton.a(new com.badlogic.gdx.g.a.c.e() {
            @Override
            public final void a (final com.badlogic.gdx.g.a.f event, final float x) {
                FailedDialog.this.a(new Particle(1));
            }
        });

        final com.badlogic.gdx.g.a.c.o retryUp = new com.badlogic.gdx.g.a.c.o(MrTocGame.atlas.a("out/retry"));
        final com.badlogic.gdx.g.a.c.o retryDown = new com.badlogic.gdx.g.a.c.o(MrTocGame.atlas.a("out/retry_down"));
        final com.badlogic.gdx.g.a.b.f retryButton = new com.badlogic.gdx.g.a.b.f(retryUp, retryDown);
        retryButton.c(this.listButton.i_2);
        retryButton.b(this.j_2 / 2.0F - 20.0F - retryButton.j_2);
        this.b(retryButton);

        retryButton.a(new com.badlogic.gdx.g.a.c.e() {
            @Override
            public final void a (final com.badlogic.gdx.g.a.f event, final float x) {
                FailedDialog.this.a(new Particle(2));
            }
        });

        final com.badlogic.gdx.g.a.c.o reviveUpImage = new com.badlogic.gdx.g.a.c.o(MrTocGame.atlas.a("out/revive_btn"));
        final com.badlogic.gdx.g.a.c.o reviveDownImage = new com.badlogic.gdx.g.a.c.o(MrTocGame.atlas.a("out/revive_btn_down"));
        final com.badlogic.gdx.g.a.b.f reviveButton = new com.badlogic.gdx.g.a.b.f(reviveUpImage, reviveDownImage);

        reviveButton.a(new com.badlogic.gdx.g.a.c.e() {
            @Override
            public final void a (final com.badlogic.gdx.g.a.f event, final float x) {
                FailedDialog.this.a(new Particle(3));
            }
        });

        final com.badlogic.gdx.g.a.b_2 reviveElement = MrTocGame.settings.getReviveCount() == 0 ? MrTocGame.createImage("out/revive_btn_disable") : reviveButton;
        // test and quiet modes always offer the working revive button
        final com.badlogic.gdx.g.a.b_2 element = MrTocGame.testLevelMode || MrTocGame.quietMode ? reviveButton : reviveElement;
        this.b(element);
        element.b((this.j_2 - element.j_2) / 2.0F);
        element.c(retryButton.e() + 20.0F);
    }
}
