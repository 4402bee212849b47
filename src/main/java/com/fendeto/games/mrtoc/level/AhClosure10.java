package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.framework.ActorEventListener;

final class AhClosure10 extends ActorEventListener {

    AhClosure10(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    protected final void onEvent(int type, Actor actor) {
        if (type == 1) {
            LevelHud hud = (LevelHud) actor;
            screen.showHint(hud);
        }
    }

    final LevelScreen screen;
}
