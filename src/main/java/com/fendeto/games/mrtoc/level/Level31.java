/*
 * Configures level 31 with a fixed BEWARE title on its lava hint and two signposts that warn a
 * player lacking swimming or wall jumping. The code here only ever hides the signposts; nothing in
 * it makes them visible again.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.fendeto.games.mrtoc.MrTocGame;

public final class Level31 extends LevelScreen {
    @Override
    protected final void setup () {
        levelNumber = 31;
        mapPath = "tiled/level31.tmx";
        backgroundImage = new Image(MrTocGame.atlas.findRegion("bgs/episode1_bg"));
        minCoins = 70;
    }

    @Override
    protected final void applyHint (final HintSign hud, final int hintNumber) {
        String hintText = null;

        if (hintNumber == 1) {
            hintText = "You'll instantly die when touch lava";
        }

        // The title is set for every hint number, even those that end with null text.
        hud.hintTitle = "BEWARE";
        hud.hintText = hintText;
    }

    @Override
    protected final Array<ItemEntry> buildDialog (final Signpost signpost, final int signpostNumber) {
        final Array<ItemEntry> entryList = new Array<ItemEntry>();

        if (signpostNumber == 1) {
            // Hiding the sign does not stop the entries below from being added, so the full list
            // is returned either way.
            if (MrTocGame.settings.hasSwim()) signpost.visible = false;

            entryList.add(new ItemEntry(false, "This water is the only way to exit"));
            entryList.add(new ItemEntry(false, "Go ahead if you want to die "));
            entryList.add(new ItemEntry(false, "Don't want to die? meet me in somewhere in Level 3 Episode Homeland"));
            entryList.add(new ItemEntry(false, "I'll teach you to swim and dive"));
            entryList.add(new ItemEntry(true, " ........ "));
        }
        else if (signpostNumber == 2) {
            // The two checks are independent, so having either swimming or wall jumping hides the
            // sign. Both are not needed.
            if (MrTocGame.settings.hasSwim()) signpost.visible = false;
            if (MrTocGame.settings.hasWalljump()) signpost.visible = false;

            entryList.add(new ItemEntry(false, "Hello again Mr Toc .."));
            entryList.add(new ItemEntry(true, "Hello"));
            entryList.add(new ItemEntry(false, "This episode is very dangerous..."));
            entryList.add(new ItemEntry(false, "I suggest you to cancel entering this episode.."));
            entryList.add(new ItemEntry(false, "and back to previous levels to learn swimming and wall jumping"));
            entryList.add(new ItemEntry(true, "Thanks, but I am not afraid"));
            entryList.add(new ItemEntry(false, "that's OK, but I've warned you"));
        }

        return entryList;
    }
}
