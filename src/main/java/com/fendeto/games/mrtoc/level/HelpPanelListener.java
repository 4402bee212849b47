package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.framework.ActorEventListener;

final class HelpPanelListener extends ActorEventListener {

    HelpPanelListener(LevelScreen screen, PauseDialog2 pauseDialog2) {
        this.screen = screen;
        this.pauseDialog = pauseDialog2;
    }

    @Override
    protected void onEvent(int type, Actor actor) {
        if (type == 1) {
            screen.closeHelp();
            LevelScreen.showDialog(pauseDialog);
        }
    }

    final LevelScreen screen;
    final PauseDialog2 pauseDialog;
}
