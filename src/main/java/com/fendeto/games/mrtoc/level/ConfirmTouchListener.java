/*
 * Listener of a HintPanel that calls its callback's onConfirm as soon as the touch goes down.
 */
package com.fendeto.games.mrtoc.level;


import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ConfirmTouchListener extends ClickListener {
    final HintPanel outer;

    ConfirmTouchListener(HintPanel button) {
        this.outer = button;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        outer.callback.onConfirm();
        return true;
    }
}
