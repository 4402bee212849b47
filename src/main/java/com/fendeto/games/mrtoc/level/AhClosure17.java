package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.g.a.b_2;
import com.fendeto.games.mrtoc.MrTocGame;
import com.framework.ActorEventListener;
import com.game.shape.SceneStage;

final class AhClosure17 extends ActorEventListener {

    AhClosure17(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    protected final void onEvent(int type, b_2 actor) {
        if (type == 1) {
            Meteor m = (Meteor) actor;
            if (m.exploding) {
                Explosion bubble = (Explosion) screen.bubblePool.obtain();
                bubble.a(m.h_2, m.i_2);
                screen.addCoinToPool(bubble);
                if (!screen.hero.isFrozen()) {
                    float distance = SceneStage.distanceSquared(screen.hero.h_2, screen.hero.i_2, bubble.h_2, bubble.i_2);
                    if (distance < 128 * 128) {
                        float blastForce = (1 - (float) Math.sqrt(distance) / 128) * Meteor.getBlastPower();
                        screen.hero.applyKnockback(bubble, blastForce);
                        screen.shakeScreen();
                    }
                }
                MrTocGame.audio.playSound("explosion2");
            }
            screen.releaseMeteor(m);
        }
    }

    final LevelScreen screen;
}
