package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.utils.a_2;
import com.fendeto.games.mrtoc.MrTocGame;

public final class FlyCourseLevel extends SubLevel {
    @Override
    protected final void setup () {
        levelNumber = 1003;
        mapPath = "tiled/level-fly-course.tmx";
        backgroundImage = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("bgs/episode2_bg"));
        message = "Congratulation, You can fly like a bat now";
        minCoins = 10;
    }

    @Override
    protected final boolean finishLevel () {
        if (super.finishLevel()) {
        	MrTocGame.settings.unlock("ew66re", 4433);
            return true;
        }
        else return false;
    }

    @Override
    public final void addCoinToPool (final LevelCell cell) {
        super.addCoinToPool(cell);

        this.hero.flying = true;
        this.minCoins = minCoins + cell.col;
        this.finishLine.showNeedCoins(minCoins);
    }

    @Override
    protected final a_2<ItemEntry> buildDialog (final Signpost signpost, final int signpostNumber) {
        final a_2<ItemEntry> entryList = new a_2<ItemEntry>();

        if (signpostNumber == 1) {
            entryList.a(new ItemEntry(false, "See that red batsuit?"));
            entryList.a(new ItemEntry(false, "you can use that to fly"));
            entryList.a(new ItemEntry(false, "but it will expire in 40 sec, so fly carrefully!"));
            entryList.a(new ItemEntry(false, "Once you take that batsuit.."));
            entryList.a(new ItemEntry(false, "the holder will regenerate a new one in some interval time"));
            entryList.a(new ItemEntry(true, "OK, I understand"));
            entryList.a(new ItemEntry(false, "Good, now take that batsuit and fly like a bat!"));
        }

        return entryList;
    }
}
