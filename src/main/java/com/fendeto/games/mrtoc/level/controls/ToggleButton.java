package com.fendeto.games.mrtoc.level.controls;

import com.badlogic.gdx.g.a.e;

public final class ToggleButton extends e {
    com.badlogic.gdx.g.a.b.e onButton;
    com.badlogic.gdx.g.a.b.e offButton;
    public boolean pressed;

    public ToggleButton(com.badlogic.gdx.g.a.b.e on, com.badlogic.gdx.g.a.b.e off, float size){
        s_3 = false;

        onButton = on;
        offButton = off;

        if(onButton.k_2 < size){
            onButton.c(size, size);
            offButton.c(size, size);
        }

        b(offButton);
        b(onButton);
        c(offButton.j_2, offButton.k_2);

        onButton.f_3 = true;
        offButton.f_3 = false;

        a(new com.badlogic.gdx.g.a.c.e(){
            @Override
            public boolean a(com.badlogic.gdx.g.a.f event, float x, float y, int pointer, int button) {
                pressed = true;
                onButton.f_3 = false;
                offButton.f_3 = true;

                return true;
            }

            @Override
            public void b(com.badlogic.gdx.g.a.f event, float x, float y, int pointer, int button) {
                onButton.f_3 = true;
                offButton.f_3 = false;
                pressed = false;
            }
        });
    }
}
