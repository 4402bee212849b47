/*
 * Pool whose newObject makes a Fruit bound to the screen.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.utils.Pool;

final class FruitPool extends Pool {

    FruitPool(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    protected Object newObject() {
        return new Fruit(screen);
    }

    final LevelScreen screen;
}
