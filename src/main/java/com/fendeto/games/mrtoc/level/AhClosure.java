package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.utils.Pool;

final class AhClosure extends Pool {

    AhClosure(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    protected Object newObject() {
        return new CoinPickup(screen);
    }

    final LevelScreen screen;
}
