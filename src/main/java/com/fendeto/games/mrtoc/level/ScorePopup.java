package com.fendeto.games.mrtoc.level;

import com.game.shape.GameObject;

public final class ScorePopup extends GameObject{
    private com.badlogic.gdx.g.a.e label = new com.badlogic.gdx.g.a.e();
    private LevelScreen world7;

    public ScorePopup(LevelScreen world, int score){
        world7 = world;
        enabled = true;
        setFrozen(true);
        label = new com.badlogic.gdx.g.a.e();
        label.s_3 = false;
        com.badlogic.gdx.g.a.b.e fruit = new com.badlogic.gdx.g.a.b.e(com.fendeto.games.mrtoc.MrTocGame.atlas.a("fruit_label"));
        label.b(fruit);
        com.badlogic.gdx.g.a.b.i style = new com.badlogic.gdx.g.a.b.i();
        style.a = com.fendeto.games.mrtoc.MrTocGame.largeFont;
        style.b = new com.badlogic.gdx.graphics.b_2(0x635B00FF);
        com.badlogic.gdx.g.a.b.h text = new com.badlogic.gdx.g.a.b.h(String.valueOf(score), style);
        label.b(text);
        text.b(fruit.j_2 + 10);
        text.c((fruit.k_2 - text.k_2) / 2);
    }

    private float elapsed;

    @Override
    public void onStep(float delta) {
        super.onStep(delta);
        move(0, 50 * delta);
        elapsed += delta;
        if(elapsed > 1f){
            world7.addTunnel(this);
        }
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float alpha) {
        super.a(batch, alpha);
        label.a(h_2, i_2);
        label.a(batch, alpha);
    }
}
