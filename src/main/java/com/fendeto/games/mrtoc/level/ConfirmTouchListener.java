package com.fendeto.games.mrtoc.level;

final class ConfirmTouchListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final HintPanel outer;

    ConfirmTouchListener(HintPanel button) {
        this.outer = button;
    }

    @Override
    public final boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
        outer.callback.onConfirm();
        return true;
    }
}
