/*
 * On event type 1 from the controls help dialog, closes the help on the screen and then removes
 * the dialog; other types are ignored.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.framework.ActorEventListener;

final class HelpPanelListener extends ActorEventListener {

    HelpPanelListener(LevelScreen screen, ControlsHelpDialog helpDialog) {
        this.screen = screen;
        this.helpDialog = helpDialog;
    }

    @Override
    protected void onEvent(int type, Actor actor) {
        if (type == 1) {
            screen.closeHelp();
            LevelScreen.removeDialog(helpDialog);
        }
    }

    final LevelScreen screen;
    final ControlsHelpDialog helpDialog;
}
