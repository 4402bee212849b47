/*
 * Pool whose newObject, called when the pool has nothing free, makes a CoinPickup bound to the
 * screen.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.utils.Pool;

final class CoinPickupPool extends Pool {

    CoinPickupPool(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    protected Object newObject() {
        return new CoinPickup(screen);
    }

    final LevelScreen screen;
}
