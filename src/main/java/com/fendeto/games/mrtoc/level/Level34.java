/*
 * Configures level 34 with an 85-coin minimum and one signpost that tells a player without wall
 * jumping to leave and learn it.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.fendeto.games.mrtoc.MrTocGame;

public final class Level34 extends LevelScreen {
    @Override
    protected final void setup () {
        levelNumber = 34;
        mapPath = "tiled/level34.tmx";
        backgroundImage = new Image(MrTocGame.atlas.findRegion("bgs/episode1_bg"));
        minCoins = 85;
    }

    @Override
    protected final Array<ItemEntry> buildDialog (final Signpost signpost, final int signpostNumber) {
        final Array<ItemEntry> entryList = new Array<ItemEntry>();

        // Signpost numbers other than 1 give an empty list.
        if (signpostNumber == 1) {
            // The sign is hidden for a wall jumper, yet the five entries below are still added and
            // returned.
            if (MrTocGame.settings.hasWalljump()) signpost.visible = false;

            entryList.add(new ItemEntry(false, "Oh you're trapped again"));
            entryList.add(new ItemEntry(false, "Find me somewhere in level 4 episode Homeland"));
            entryList.add(new ItemEntry(false, "I'll show you how to do wall jumping"));
            entryList.add(new ItemEntry(true, "Do you mean I've to exit this level and learn wall jumping?"));
            entryList.add(new ItemEntry(false, "YES"));
        }

        return entryList;
    }
}
