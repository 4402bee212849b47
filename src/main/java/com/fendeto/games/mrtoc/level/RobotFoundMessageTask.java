/*
 * Task that shows a level message naming the robot at the given position, with that robot's icon.
 */
package com.fendeto.games.mrtoc.level;

import com.bravotix.Dialog;
import com.fendeto.games.mrtoc.MrTocGame;

final class RobotFoundMessageTask implements Dialog {

    RobotFoundMessageTask(LevelScreen screen, int position) {
        this.screen = screen;
        this.position = position;
    }

    @Override
    public void run() {
        // Positions other than 1 and 2 keep the empty name but still load an icon named from the
        // position.
        String msg = "";
        if (position == 1) {
            msg = "Magneta";
        }
        if (position == 2) {
            msg = "Boxio";
        }
        screen.showMessage( "You found " + msg + " !!!", MrTocGame.createImage("robot" + position + "_icon2"));
    }

    final LevelScreen screen;
    final int position;
}
