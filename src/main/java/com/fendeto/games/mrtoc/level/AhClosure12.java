package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.utils.Pool;

final class AhClosure12 extends Pool {

    AhClosure12(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    protected Object newObject() {
        return new SmokePuff(screen);
    }

    final LevelScreen screen;
}
