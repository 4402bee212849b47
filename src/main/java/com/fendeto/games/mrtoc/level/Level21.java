package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.utils.a_2;
import com.fendeto.games.mrtoc.MrTocGame;

public final class Level21 extends LevelScreen {
    @Override
    protected final void setup () {
        levelNumber = 21;
        mapPath = "tiled/level21.tmx";
        backgroundImage = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("bgs/episode2_bg"));
        minCoins = 40;
    }

    @Override
    protected final void applyHint (final LevelHud hud, final int hintNumber) {
        String hintText = null;

        if (hintNumber == 1) {
            hintText = "Beware, you are in the sky world.. don't fall down";
        }

        hud.hintTitle = null;
        hud.hintText = hintText;
    }

    @Override
    protected final a_2<ItemEntry> buildDialog (final Signpost signpost, final int signpostNumber) {
        final a_2<ItemEntry> entryList = new a_2<ItemEntry>();

        if (signpostNumber == 1) {
            entryList.a(new ItemEntry(true, "Hello kid.."));
            entryList.a(new ItemEntry(true, "What's that above you?"));
            entryList.a(new ItemEntry(false, "Don't worry, that is not dangerous"));
        }

        return entryList;
    }
}
