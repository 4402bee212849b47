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
            LevelScreen.access$4200(screen);
        } else if (type == 2) {
            LevelScreen.access$4300(screen);
        }
    }

    final LevelScreen screen;
}
