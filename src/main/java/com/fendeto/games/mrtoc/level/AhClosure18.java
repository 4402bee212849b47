package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.utils.Pool;

final class AhClosure18 extends Pool {

    AhClosure18(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    protected Object newObject() {
        return new Fruit(screen);
    }

    final LevelScreen screen;
}
