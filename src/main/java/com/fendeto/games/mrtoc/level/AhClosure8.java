package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.framework.ActorEventListener;

final class AhClosure8 extends ActorEventListener {

    AhClosure8(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    protected final void onEvent(int type, Actor actor) {
        if (type == 1) {
            screen.resumeGame();
        } else if (type == 2) {
            screen.exitLevel();
        }
    }

    final LevelScreen screen;
}
