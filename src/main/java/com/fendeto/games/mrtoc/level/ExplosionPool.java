/*
 * Pool whose newObject makes an Explosion given the screen's explosionPool, read when each object
 * is created.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.utils.Pool;

final class ExplosionPool extends Pool {

    ExplosionPool(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    protected Object newObject() {
        return new Explosion(screen.explosionPool);
    }

    final LevelScreen screen;
}
