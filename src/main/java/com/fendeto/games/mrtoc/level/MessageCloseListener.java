package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.framework.ActorEventListener;

final class MessageCloseListener extends ActorEventListener {

    MessageCloseListener(LevelScreen screen, PauseDialog pauseDialog) {
        this.screen = screen;
        this.dialog = pauseDialog;
    }

    @Override
    protected void onEvent(int type, Actor actor) {
        if (type == 1) {
            LevelScreen.showDialog(dialog);
            screen.resumeGame();
        }
    }

    final LevelScreen screen;
    final PauseDialog dialog;
}
