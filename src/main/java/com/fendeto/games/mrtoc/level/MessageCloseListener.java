/*
 * On event type 1 from a message dialog, removes that dialog through the level screen's static
 * helper and then resumes the game; other event types are ignored.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.framework.ActorEventListener;

final class MessageCloseListener extends ActorEventListener {

    MessageCloseListener(LevelScreen screen, MessageDialog pauseDialog) {
        this.screen = screen;
        this.dialog = pauseDialog;
    }

    @Override
    protected void onEvent(int type, Actor actor) {
        if (type == 1) {
            LevelScreen.removeDialog(dialog);
            screen.resumeGame();
        }
    }

    final LevelScreen screen;
    final MessageDialog dialog;
}
