package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.framework.ActorEventListener;

final class AhClosure9 extends ActorEventListener {

    AhClosure9(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    protected final void onEvent(int type, Actor actor) {
        Signpost dialog = (Signpost) actor;
        if (type == 1) {
            screen.startTalk(dialog);
        }
    }

    final LevelScreen screen;
}
