/*
 * Closes the level screen's overlay as soon as a touch goes down on the actor, without waiting for
 * a full click, and claims that touch.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class MapCloseListener extends ClickListener {

    MapCloseListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        screen.closeOverlay();
        return true;
    }

    final LevelScreen screen;
}
