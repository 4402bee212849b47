package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.utils.a_2;
import com.fendeto.games.mrtoc.MrTocGame;

public final class Level34 extends LevelScreen {
    @Override
    protected final void setup () {
        levelNumber = 34;
        mapPath = "tiled/level34.tmx";
        backgroundImage = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("bgs/episode1_bg"));
        minCoins = 85;
    }

    @Override
    protected final a_2<ItemEntry> buildDialog (final Signpost signpost, final int signpostNumber) {
        final a_2<ItemEntry> entryList = new a_2<ItemEntry>();

        if (signpostNumber == 1) {
            if (MrTocGame.settings.hasWalljump()) signpost.f_3 = false;

            entryList.a(new ItemEntry(false, "Oh you're trapped again"));
            entryList.a(new ItemEntry(false, "Find me somewhere in level 4 episode Homeland"));
            entryList.a(new ItemEntry(false, "I'll show you how to do wall jumping"));
            entryList.a(new ItemEntry(true, "Do you mean I've to exit this level and learn wall jumping?"));
            entryList.a(new ItemEntry(false, "YES"));
        }

        return entryList;
    }
}
