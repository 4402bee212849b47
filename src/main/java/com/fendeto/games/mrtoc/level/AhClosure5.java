package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.framework.ActorEventListener;

final class AhClosure5 extends ActorEventListener {

    AhClosure5(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    protected final void onEvent(int type, Actor actor) {
        if (type == 124) {
            if (screen.levelState != 3) {
                screen.levelState = 3;
                screen.background.setTarget(null);
                screen.hero.removeListener(screen.heroListener);
                LevelScreen.access$2000(screen, "hero_die");
            }
        } else if (type == 120) {
            LevelScreen.access$3200(screen);
        } else if (type == 122) {
            if (screen.levelState != 2) {
                LevelScreen.access$3400(screen);
            }
        } else if (type == 121) {
            if (screen.levelState != 2) {
                LevelScreen.access$3600(screen);
            }
        } else if (type == 123) {
            LevelScreen.access$3800(screen);
        }
    }

    final LevelScreen screen;
}
