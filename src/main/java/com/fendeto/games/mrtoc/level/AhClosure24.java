package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.g.a.c.e;
import com.badlogic.gdx.g.a.f;

final class AhClosure24 extends e {

    AhClosure24(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean a(f event, float x, float y, int pointer, int button) {
        screen.closeOverlay();
        return true;
    }

    final LevelScreen screen;
}
