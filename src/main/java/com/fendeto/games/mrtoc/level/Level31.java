package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.utils.a_2;
import com.fendeto.games.mrtoc.MrTocGame;

public final class Level31 extends LevelScreen {
    @Override
    protected final void setup () {
        levelNumber = 31;
        mapPath = "tiled/level31.tmx";
        backgroundImage = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("bgs/episode1_bg"));
        minCoins = 70;
    }

    @Override
    protected final void applyHint (final LevelHud hud, final int hintNumber) {
        String hintText = null;

        if (hintNumber == 1) {
            hintText = "You'll instantly die when touch lava";
        }

        hud.hintTitle = "BEWARE";
        hud.hintText = hintText;
    }

    @Override
    protected final a_2<ItemEntry> buildDialog (final Signpost signpost, final int signpostNumber) {
        final a_2<ItemEntry> entryList = new a_2<ItemEntry>();

        if (signpostNumber == 1) {
            if (MrTocGame.settings.hasSwim()) signpost.f_3 = false;

            entryList.a(new ItemEntry(false, "This water is the only way to exit"));
            entryList.a(new ItemEntry(false, "Go ahead if you want to die "));
            entryList.a(new ItemEntry(false, "Don't want to die? meet me in somewhere in Level 3 Episode Homeland"));
            entryList.a(new ItemEntry(false, "I'll teach you to swim and dive"));
            entryList.a(new ItemEntry(true, " ........ "));
        }
        else if (signpostNumber == 2) {
            if (MrTocGame.settings.hasSwim()) signpost.f_3 = false;
            if (MrTocGame.settings.hasWalljump()) signpost.f_3 = false;

            entryList.a(new ItemEntry(false, "Hello again Mr Toc .."));
            entryList.a(new ItemEntry(true, "Hello"));
            entryList.a(new ItemEntry(false, "This episode is very dangerous..."));
            entryList.a(new ItemEntry(false, "I suggest you to cancel entering this episode.."));
            entryList.a(new ItemEntry(false, "and back to previous levels to learn swimming and wall jumping"));
            entryList.a(new ItemEntry(true, "Thanks, but I am not afraid"));
            entryList.a(new ItemEntry(false, "that's OK, but I've warned you"));
        }

        return entryList;
    }
}
