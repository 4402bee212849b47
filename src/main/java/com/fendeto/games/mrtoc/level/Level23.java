/*
 * Configures level 23. Its first signpost gates entry to the flying course, and its second sends a
 * player who cannot swim to the swimming teacher. A player who meets both the gem and coin
 * thresholds gets a confirm dialog that opens FlyCourseLevel; any other player without flight is
 * told the thresholds.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.fendeto.games.mrtoc.MrTocGame;

public final class Level23 extends LevelScreen {
    @Override
    protected final void setup () {
        levelNumber = 23;
        mapPath = "tiled/level23.tmx";
        backgroundImage = new Image(MrTocGame.atlas.findRegion("bgs/episode2_bg"));
        minCoins = 50;
    }

    @Override
    protected final Array<ItemEntry> buildDialog (final Signpost signpost, final int signpostNumber) {
        final Array<ItemEntry> entryList = new Array<ItemEntry>();
        int minGemsForFly = 18;
        int minCoinsForFly = 500;
        
        // Quiet mode drops both thresholds to zero, so any player without flight gets the confirm
        // dialog.
        if (MrTocGame.quietMode) {
        	minGemsForFly = 0;
        	minCoinsForFly = 0;
        }

        if (signpostNumber == 1) {
            // A flyer gets a hidden sign and an empty list. Otherwise both checks below must pass:
            // with 20 gems and 450 coins the player falls to the last branch and is told of the
            // 500-coin need.
            if (MrTocGame.settings.hasFly()) signpost.visible = false;
            else if (MrTocGame.settings.getTotalStars() >= minGemsForFly && MrTocGame.settings.getCoins() >= minCoinsForFly) {
                entryList.add(new ItemEntry(true, "Hello again Master.."));
                entryList.add(new ItemEntry(true, "I want to have capability to fly using that Batsuit"));

                // The dialog is stored on the signpost, not in the list. Confirming records an
                // event, opens the course and hides the signpost.
                signpost.selected = new ButtonDialog("Sure, will we do it now?", "OK", "not now") {
                    @Override
                    public final void onConfirm () {
                    	MrTocGame.trackEvent("enter_fly_course");
                        openLevel(new FlyCourseLevel());
                        signpost.visible = false;
                    }
                };
            }
            else {
                entryList.add(new ItemEntry(true, "Hello again Master.."));
                entryList.add(new ItemEntry(true, "I want to have capability to fly using that Batsuit"));
                entryList.add(new ItemEntry(false, "Sure, I'll teach you if you have " + minGemsForFly + " gems and have " + minCoinsForFly + " coins"));
            }
        }
        else if (signpostNumber == 2) {
            if (MrTocGame.settings.hasSwim()) signpost.visible = false;
            else {
                entryList.add(new ItemEntry(false, "What!!.. you reach this level but you still can't swim?"));
                entryList.add(new ItemEntry(false, "your swimming teacher is in homeland episode"));
                entryList.add(new ItemEntry(false, "... in level 3"));
            }
        }

        return entryList;
    }
}
