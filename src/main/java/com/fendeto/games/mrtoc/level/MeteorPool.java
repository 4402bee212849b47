/*
 * Creates pooled meteors, each attached once at creation to the screen's fall listener, so reused
 * meteors keep it.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.utils.Pool;

final class MeteorPool extends Pool {

    MeteorPool(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    protected Object newObject() {
        Meteor obj = new Meteor();
        obj.addListener(screen.fallListener);
        return obj;
    }

    final LevelScreen screen;
}
