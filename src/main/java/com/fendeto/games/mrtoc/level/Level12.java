/*
 * Sets up level 12 with its map, background and a 30-coin minimum, and supplies the conversation
 * for signpost 1.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.fendeto.games.mrtoc.MrTocGame;

/**
 * Level 12
 */
public final class Level12 extends LevelScreen {

    @Override
    protected void setup() {
        levelNumber = 12;
        mapPath = "tiled/level12.tmx";
        backgroundImage = new Image(MrTocGame.atlas.findRegion("bgs/episode1_bg"));
        minCoins = 30;
    }

    @Override
    protected Array<ItemEntry> buildDialog(Signpost dialog, int index) {
        // Any other index gets this empty list. The flag on each entry switches between the two
        // speakers, as in the exchange below.
        Array<ItemEntry> texts = new Array<ItemEntry>();
        if (index == 1) {
            texts.add(new ItemEntry(false, "Hello Mr Toc .."));
            texts.add(new ItemEntry(true, "Hello..."));
            texts.add(new ItemEntry(false, "hmmm.. hmm.."));
            texts.add(new ItemEntry(true, "What's happening?"));
            texts.add(new ItemEntry(false, "hmm.. I just want to tell you that they have been upgraded now"));
            texts.add(new ItemEntry(true, "did you mean my enemies?"));
            texts.add(new ItemEntry(false, "yes of course"));
        }
        // Entries are returned in the order added, so the lines play in that order.
        return texts;
    }
}
