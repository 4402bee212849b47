package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.g.a.b_2;
import com.framework.ActorEventListener;

final class AhClosure10 extends ActorEventListener {

    AhClosure10(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    protected final void onEvent(int type, b_2 actor) {
        if (type == 1) {
            LevelHud hud = (LevelHud) actor;
            screen.showHint(hud);
        }
    }

    final LevelScreen screen;
}
