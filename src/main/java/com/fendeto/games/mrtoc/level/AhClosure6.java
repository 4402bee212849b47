package com.fendeto.games.mrtoc.level;

final class AhClosure6 implements ConfirmListener {

    AhClosure6(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onConfirm() {
        screen.closeHint();
        LevelScreen.showDialog(screen.signPanel);
    }

    final LevelScreen screen;
}
