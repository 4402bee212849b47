/*
 * Passes an event of type 1 from the level-complete tally to its LevelScreen's exitLevel; any
 * other event type does nothing.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.framework.ActorEventListener;

final class LevelCompleteListener extends ActorEventListener {

    LevelCompleteListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    protected void onEvent(int type, Actor actor) {
        if (type == 1) {
            screen.exitLevel();
        }
    }

    final LevelScreen screen;
}
