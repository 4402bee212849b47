/*
 * Handles a meteor's event 1: an exploding meteor spawns a pooled explosion, knocks back a hero
 * within 128 px, shakes the screen and plays a sound, and every meteor firing the event goes back
 * to the screen.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.fendeto.games.mrtoc.MrTocGame;
import com.framework.ActorEventListener;
import com.game.shape.SceneStage;

final class MeteorBlastListener extends ActorEventListener {

    MeteorBlastListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    protected final void onEvent(int type, Actor actor) {
        if (type == 1) {
            Meteor m = (Meteor) actor;
            if (m.exploding) {
                Explosion bubble = screen.explosionPool.obtain();
                bubble.setPosition(m.x, m.y);
                screen.addExplosion(bubble);
                if (!screen.hero.isFrozen()) {
                    float distance = SceneStage.distanceSquared(screen.hero.x, screen.hero.y, bubble.x, bubble.y);
                    // Comparing squared distances avoids a square root for heroes out of range;
                    // 128 * 128 is 16384.
                    if (distance < 128 * 128) {
                        // Force falls off linearly with distance: at 64 px it is half the blast
                        // power, at 0 px all of it.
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
