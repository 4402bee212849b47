/*
 * Turns the hero's event types into screen changes: death, refresh, leaving water, a timer death
 * and the end of the batsuit.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.framework.ActorEventListener;

final class HeroListener extends ActorEventListener {

    HeroListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    protected final void onEvent(int type, Actor actor) {
        if (type == 124) {
            // Guards against a second death: state 3 is set first and the listener is detached, so
            // the hero can't trigger this again.
            if (screen.levelState != 3) {
                screen.levelState = 3;
                screen.cameraController.setTarget(null);
                screen.hero.removeListener(screen.heroListener);
                screen.onEvent("hero_die", 1f);
            }
        } else if (type == 120) {
            screen.refreshHero();
        } else if (type == 122) {
            // Neither leaveWater nor timerDeath runs while levelState is 2.
            if (screen.levelState != 2) {
                screen.leaveWater();
            }
        } else if (type == 121) {
            if (screen.levelState != 2) {
                screen.timerDeath();
            }
        } else if (type == 123) {
            screen.batsuitEnded();
        }
    }

    final LevelScreen screen;
}
