package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.framework.ActorEventListener;

final class AhClosure15 extends ActorEventListener {

    AhClosure15(LevelScreen screen, FailedDialog failedDialog) {
        this.screen = screen;
        this.dialog = failedDialog;
    }

    @Override
    protected void onEvent(int type, Actor actor) {
        if (type == 1) {
            LevelScreen.access$4700(screen);
        }
        if (type == 2) {
            LevelScreen.access$4800(screen);
        }
        if (type == 3) {
            LevelScreen.showDialog(dialog);
            LevelScreen.access$4900(screen);
        }
    }

    final LevelScreen screen;
    final FailedDialog dialog;
}
