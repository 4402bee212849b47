package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.g.a.c.e;
import com.badlogic.gdx.g.a.f;

final class AhClosure2 extends e {

    AhClosure2(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void a(f event, float delta) {
        screen.pauseGame();
    }

    final LevelScreen screen;
}
