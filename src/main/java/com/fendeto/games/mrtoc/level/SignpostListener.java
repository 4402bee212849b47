/*
 * Starts a talk on the level screen with the signpost that fired event 1; every actor reaching
 * this listener is cast to Signpost.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.framework.ActorEventListener;

final class SignpostListener extends ActorEventListener {

    SignpostListener(LevelScreen screen) {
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
