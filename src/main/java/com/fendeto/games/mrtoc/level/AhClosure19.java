package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.utils.Pool;

final class AhClosure19 extends Pool {

    AhClosure19(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    protected Object newObject() {
        index++;
        if (index > 4) {
            index = 1;
        }
        return new FruitDrop(screen, index, false);
    }

    final LevelScreen screen;
    int index;
}
