/*
 * Sets up the sub-level that teaches flying. Restoring it lets the hero fly and raises the coin
 * requirement, and finishing it calls unlock on the settings. Its one signpost explains the
 * batsuit.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.fendeto.games.mrtoc.MrTocGame;

public final class FlyCourseLevel extends SubLevel {
    @Override
    protected final void setup () {
        levelNumber = 1003;
        mapPath = "tiled/level-fly-course.tmx";
        backgroundImage = new Image(MrTocGame.atlas.findRegion("bgs/episode2_bg"));
        message = "Congratulation, You can fly like a bat now";
        minCoins = 10;
    }

    @Override
    protected final boolean finishLevel () {
        // Unlock is called with its fixed arguments only when the base finish succeeds; the base
        // result is returned either way.
        if (super.finishLevel()) {
        	MrTocGame.settings.unlock("ew66re", 4433);
            return true;
        }
        else return false;
    }

    @Override
    public final void restoreState (final LevelCell cell) {
        super.restoreState(cell);

        this.hero.canFly = true;
        // cell.col is added to whatever minCoins holds at this point, so with 10 from setup and a
        // column of 3 the finish line shows 13.
        this.minCoins = minCoins + cell.col;
        this.finishLine.showNeedCoins(minCoins);
    }

    @Override
    protected final Array<ItemEntry> buildDialog (final Signpost signpost, final int signpostNumber) {
        final Array<ItemEntry> entryList = new Array<ItemEntry>();

        // Any other signpost number gets an empty list.
        if (signpostNumber == 1) {
            entryList.add(new ItemEntry(false, "See that red batsuit?"));
            entryList.add(new ItemEntry(false, "you can use that to fly"));
            entryList.add(new ItemEntry(false, "but it will expire in 40 sec, so fly carrefully!"));
            entryList.add(new ItemEntry(false, "Once you take that batsuit.."));
            entryList.add(new ItemEntry(false, "the holder will regenerate a new one in some interval time"));
            entryList.add(new ItemEntry(true, "OK, I understand"));
            entryList.add(new ItemEntry(false, "Good, now take that batsuit and fly like a bat!"));
        }

        return entryList;
    }
}
