package com.fendeto.games.mrtoc.level;

final class AhClosure7 implements DialogCallback {

    AhClosure7(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onDone() {
        screen.endTalk();
    }

    final LevelScreen screen;
}
