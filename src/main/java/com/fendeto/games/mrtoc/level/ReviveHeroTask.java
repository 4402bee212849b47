/*
 * Runnable task that asks the level screen to spawn the player entities again when it runs.
 */
package com.fendeto.games.mrtoc.level;

import com.bravotix.Dialog;

final class ReviveHeroTask implements Dialog {

    ReviveHeroTask(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.spawnPlayerEntities();
    }

    final LevelScreen screen;
}
