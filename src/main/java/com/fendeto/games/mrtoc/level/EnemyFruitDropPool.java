/*
 * Pool of enemy fruit drops whose newly made objects take fruit indexes 1, 2, 3, 4, 1, and so on.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.utils.Pool;

final class EnemyFruitDropPool extends Pool {

    EnemyFruitDropPool(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    protected Object newObject() {
        // Counts created objects only: a reused drop keeps the index it was made with.
        index++;
        if (index > 4) {
            index = 1;
        }
        return new FruitDrop(screen, index, true);
    }

    final LevelScreen screen;
    int index;
}
