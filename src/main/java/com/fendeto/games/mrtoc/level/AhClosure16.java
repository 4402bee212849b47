package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.g.a.b_2;
import com.framework.ActorEventListener;

final class AhClosure16 extends ActorEventListener {

    AhClosure16(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    protected void onEvent(int type, b_2 actor) {
        if (type == 1) {
            screen.exitLevel();
        }
    }

    final LevelScreen screen;
}
