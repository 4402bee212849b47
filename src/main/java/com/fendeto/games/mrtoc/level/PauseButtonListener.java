/*
 * Pauses the level when the button gets a full click, a press and release over the actor as
 * ClickListener defines it.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class PauseButtonListener extends ClickListener {

    PauseButtonListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        screen.pauseGame();
    }

    final LevelScreen screen;
}
