/*
 * Handles the failed dialog's events: type 1 exits the level, type 2 retries it, and type 3
 * removes the dialog and revives the hero.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.framework.ActorEventListener;

final class FailedDialogListener extends ActorEventListener {

    FailedDialogListener(LevelScreen screen, FailedDialog failedDialog) {
        this.screen = screen;
        this.dialog = failedDialog;
    }

    @Override
    protected void onEvent(int type, Actor actor) {
        if (type == 1) {
            screen.exitLevel();
        }
        if (type == 2) {
            screen.retryLevel();
        }
        if (type == 3) {
            // Only the revive path removes the dialog here; exit and retry leave that to the
            // screen.
            LevelScreen.removeDialog(dialog);
            screen.reviveHero();
        }
    }

    final LevelScreen screen;
    final FailedDialog dialog;
}
