package com.fendeto.games.mrtoc.level;

final class BnClosure extends com.badlogic.gdx.g.a.c.e {
    final ConfirmButton outer;

    BnClosure(ConfirmButton button) {
        this.outer = button;
    }

    @Override
    public final boolean a(com.badlogic.gdx.g.a.f event, float x, float y, int pointer, int button) {
        outer.callback.onConfirm();
        return true;
    }
}
