/*
 * Builds a horizontal strip of five identical bubble images from the shared atlas. The images sit
 * edge to edge inside one group whose width covers the whole strip, and the constructor does all
 * the work.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.fendeto.games.mrtoc.MrTocGame;

public final class BubbleGroup extends Group {
    Image bubble;
    Image bubble2;
    Image bubble3;
    Image bubble4;
    Image bubble5;

    private float offset;

    public BubbleGroup() {
        // With transform off, scene2d draws the children without this group's own rotation or
        // scale, so rotating or scaling the group does not change how the strip is drawn.
        this.transform = false;

        Array<Image> bubbleList = new Array<Image>();

        this.bubble = new Image(MrTocGame.atlas.findRegion("bubble"));
        bubbleList.add(this.bubble);

        this.bubble2 = new Image(MrTocGame.atlas.findRegion("bubble"));
        bubbleList.add(this.bubble2);

        this.bubble3 = new Image(MrTocGame.atlas.findRegion("bubble"));
        bubbleList.add(this.bubble3);

        this.bubble4 = new Image(MrTocGame.atlas.findRegion("bubble"));
        bubbleList.add(this.bubble4);

        this.bubble5 = new Image(MrTocGame.atlas.findRegion("bubble"));
        bubbleList.add(this.bubble5);

        float currentX = 0.0F;

        // Each bubble is placed at the running x, and then x advances by that bubble's width; with
        // a region 20 units wide the bubbles sit at 0, 20, 40, 60 and 80.
        for (final Image bubble : bubbleList) {
            addActor(bubble);
            bubble.setX(currentX);

            currentX += bubble.width;
            // Width is reset on each pass to five widths of the current bubble. This equals the
            // strip length only because all five use the same region; in the 20-unit example it
            // ends at 100.
            setWidth(bubble.width * 5.0F);
        }

        this.offset = 1.0F;
    }
}
