/*
 * Pool that creates each new smoke puff with a reference to the level screen.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.utils.Pool;

final class SmokePuffPool extends Pool {

    SmokePuffPool(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    protected Object newObject() {
        return new SmokePuff(screen);
    }

    final LevelScreen screen;
}
