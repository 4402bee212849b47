package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.utils.a_2;
import com.fendeto.games.mrtoc.MrTocGame;

public final class BubbleGroup extends com.badlogic.gdx.g.a.e {
    com.badlogic.gdx.g.a.b.e bubble;
    com.badlogic.gdx.g.a.b.e bubble2;
    com.badlogic.gdx.g.a.b.e bubble3;
    com.badlogic.gdx.g.a.b.e bubble4;
    com.badlogic.gdx.g.a.b.e bubble5;

    private float offset;

    public BubbleGroup() {
        this.s_3 = false;

        a_2<com.badlogic.gdx.g.a.b.e> bubbleList = new a_2<com.badlogic.gdx.g.a.b.e>();

        this.bubble = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("bubble"));
        bubbleList.a(this.bubble);

        this.bubble2 = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("bubble"));
        bubbleList.a(this.bubble2);

        this.bubble3 = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("bubble"));
        bubbleList.a(this.bubble3);

        this.bubble4 = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("bubble"));
        bubbleList.a(this.bubble4);

        this.bubble5 = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("bubble"));
        bubbleList.a(this.bubble5);

        float currentX = 0.0F;

        for (final com.badlogic.gdx.g.a.b.e bubble : bubbleList) {
            b(bubble);
            bubble.b(currentX);

            currentX += bubble.j_2;
            d(bubble.j_2 * 5.0F);
        }

        this.offset = 1.0F;
    }
}
