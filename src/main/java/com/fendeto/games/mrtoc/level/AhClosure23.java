package com.fendeto.games.mrtoc.level;

import com.bravotix.Dialog;

final class AhClosure23 implements Dialog {

    AhClosure23(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.spawnPlayerEntities();
    }

    final LevelScreen screen;
}
