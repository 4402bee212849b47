package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.utils.Pool;

final class AhClosure20 extends Pool {

    AhClosure20(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    protected Object newObject() {
        index++;
        if (index > 4) {
            index = 1;
        }
        return new FruitDrop(screen, index, true);
    }

    final LevelScreen screen;
    int index;
}
