package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.utils.Array;
import com.fendeto.games.mrtoc.MrTocGame;

public final class BubbleGroup extends com.badlogic.gdx.scenes.scene2d.Group {
    com.badlogic.gdx.scenes.scene2d.ui.Image bubble;
    com.badlogic.gdx.scenes.scene2d.ui.Image bubble2;
    com.badlogic.gdx.scenes.scene2d.ui.Image bubble3;
    com.badlogic.gdx.scenes.scene2d.ui.Image bubble4;
    com.badlogic.gdx.scenes.scene2d.ui.Image bubble5;

    private float offset;

    public BubbleGroup() {
        this.transform = false;

        Array<com.badlogic.gdx.scenes.scene2d.ui.Image> bubbleList = new Array<com.badlogic.gdx.scenes.scene2d.ui.Image>();

        this.bubble = new com.badlogic.gdx.scenes.scene2d.ui.Image(MrTocGame.atlas.findRegion("bubble"));
        bubbleList.add(this.bubble);

        this.bubble2 = new com.badlogic.gdx.scenes.scene2d.ui.Image(MrTocGame.atlas.findRegion("bubble"));
        bubbleList.add(this.bubble2);

        this.bubble3 = new com.badlogic.gdx.scenes.scene2d.ui.Image(MrTocGame.atlas.findRegion("bubble"));
        bubbleList.add(this.bubble3);

        this.bubble4 = new com.badlogic.gdx.scenes.scene2d.ui.Image(MrTocGame.atlas.findRegion("bubble"));
        bubbleList.add(this.bubble4);

        this.bubble5 = new com.badlogic.gdx.scenes.scene2d.ui.Image(MrTocGame.atlas.findRegion("bubble"));
        bubbleList.add(this.bubble5);

        float currentX = 0.0F;

        for (final com.badlogic.gdx.scenes.scene2d.ui.Image bubble : bubbleList) {
            addActor(bubble);
            bubble.setX(currentX);

            currentX += bubble.width;
            setWidth(bubble.width * 5.0F);
        }

        this.offset = 1.0F;
    }
}
