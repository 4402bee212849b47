/*
 * Pool of fruit drops made with false, each new one taking the next index in the cycle 1 to 4.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.utils.Pool;

final class FruitDropPool extends Pool {

    FruitDropPool(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    protected Object newObject() {
        index++;
        // After 4 the index wraps to 1; index starts at 0, so the first drop made gets 1.
        if (index > 4) {
            index = 1;
        }
        return new FruitDrop(screen, index, false);
    }

    final LevelScreen screen;
    int index;
}
