/*
 * Configures level 21 on the episode 2 background with a 40-coin minimum, one sky warning hint and
 * a three-line exchange at signpost 1.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.fendeto.games.mrtoc.MrTocGame;

public final class Level21 extends LevelScreen {
    @Override
    protected final void setup () {
        levelNumber = 21;
        mapPath = "tiled/level21.tmx";
        backgroundImage = new Image(MrTocGame.atlas.findRegion("bgs/episode2_bg"));
        minCoins = 40;
    }

    @Override
    protected final void applyHint (final HintSign hud, final int hintNumber) {
        String hintText = null;

        if (hintNumber == 1) {
            hintText = "Beware, you are in the sky world.. don't fall down";
        }

        // The title is cleared for every hint, and hint numbers other than 1 get null text.
        hud.hintTitle = null;
        hud.hintText = hintText;
    }

    @Override
    protected final Array<ItemEntry> buildDialog (final Signpost signpost, final int signpostNumber) {
        final Array<ItemEntry> entryList = new Array<ItemEntry>();

        // Signpost numbers other than 1 return an empty list.
        if (signpostNumber == 1) {
            entryList.add(new ItemEntry(true, "Hello kid.."));
            entryList.add(new ItemEntry(true, "What's that above you?"));
            entryList.add(new ItemEntry(false, "Don't worry, that is not dangerous"));
        }

        return entryList;
    }
}
