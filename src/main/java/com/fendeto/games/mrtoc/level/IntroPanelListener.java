/*
 * On event type 1, removes the intro panel before starting the level; on type 2, changes the robot
 * and leaves the panel up.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.framework.ActorEventListener;

final class IntroPanelListener extends ActorEventListener {

    IntroPanelListener(LevelScreen screen, IntroPanel summaryPanel) {
        this.screen = screen;
        this.panel = summaryPanel;
    }

    @Override
    protected void onEvent(int type, Actor actor) {
        if (type == 1) {
            LevelScreen.removeDialog(panel);
            screen.startLevel();
        } else if (type == 2) {
            screen.changeRobot();
        }
    }

    final LevelScreen screen;
    final IntroPanel panel;
}
