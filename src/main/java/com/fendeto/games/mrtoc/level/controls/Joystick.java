package com.fendeto.games.mrtoc.level.controls;

import com.badlogic.gdx.g.a.e;

public final class Joystick extends e {
    private com.badlogic.gdx.g.a.b.e base;
    private com.badlogic.gdx.g.a.b.e right;
    private com.badlogic.gdx.g.a.b.e left;
    public int mode;
    boolean touching;

    public Joystick(float size){
        s_3 = false;
        base = new com.badlogic.gdx.g.a.b.e(com.fendeto.games.mrtoc.MrTocGame.atlas.a("joystick"));
        b(base);

        float scale = 1;

        if(base.k_2 < size){
            scale = size / base.k_2;
        }
        base.e(base.k_2 * scale);
        base.d(base.j_2 * scale);
        c(base.j_2, base.k_2);

        right = new com.badlogic.gdx.g.a.b.e(com.fendeto.games.mrtoc.MrTocGame.atlas.a("joystick_right"));
        right.c(j_2, k_2);
        b(right);

        left = new com.badlogic.gdx.g.a.b.e(com.fendeto.games.mrtoc.MrTocGame.atlas.a("joystick_left"));
        left.c(j_2, k_2);
        b(left);

        setActiveStick(0);
        a(new com.badlogic.gdx.g.a.c.e(){
            @Override
            public boolean a(com.badlogic.gdx.g.a.f event, float x, float y, int pointer, int button) {
                touching = true;
                if(x > Joystick.this.j_2 / 2) {
                    setActiveStick(1);
                }else {
                    setActiveStick(2);
                }
                return super.a(event, x, y, pointer, button);
            }

            @Override
            public void a(com.badlogic.gdx.g.a.f event, float x, float y, int pointer) {
                if(x > Joystick.this.j_2 / 2) {
                    setActiveStick(1);
                }else {
                    setActiveStick(2);
                }
                super.a(event, x, y, pointer);
            }

            @Override
            public void b(com.badlogic.gdx.g.a.f event, float x, float y, int pointer, int button) {
                touching = false;
                setActiveStick(0);
                super.b(event, x, y, pointer, button);
            }
        });
    }

    private void setActiveStick(int _mode){
        base.f_3 = false;
        right.f_3 = false;
        left.f_3 = false;

        if(_mode == 0){
            base.f_3 = true;
        }

        if(_mode == 1){
            right.f_3 = true;
        }

        if(_mode == 2){
            left.f_3 = true;
        }
        mode = _mode;
    }
}
