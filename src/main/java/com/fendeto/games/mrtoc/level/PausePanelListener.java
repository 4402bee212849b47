/*
 * Maps the pause panel's events to the level screen: event 1 resumes the game, event 2 leaves the
 * level, and any other type does nothing.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.framework.ActorEventListener;

final class PausePanelListener extends ActorEventListener {

    PausePanelListener(LevelScreen screen) {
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
