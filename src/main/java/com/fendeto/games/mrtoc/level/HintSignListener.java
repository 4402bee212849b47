/*
 * On event type 1, shows the hint of the sign that sent it.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.framework.ActorEventListener;

final class HintSignListener extends ActorEventListener {

    HintSignListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    protected final void onEvent(int type, Actor actor) {
        if (type == 1) {
            // The cast requires the event's actor to be a HintSign; any other actor throws
            // ClassCastException.
            HintSign hud = (HintSign) actor;
            screen.showHint(hud);
        }
    }

    final LevelScreen screen;
}
