/*
 * Configures level 26 with a 60-coin minimum and one hint that points to the flying master, hidden
 * for players who can already fly.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.fendeto.games.mrtoc.MrTocGame;

public final class Level26 extends LevelScreen {
    @Override
    protected final void setup () {
        levelNumber = 26;
        mapPath = "tiled/level26.tmx";
        backgroundImage = new Image(MrTocGame.atlas.findRegion("bgs/episode2_bg"));
        minCoins = 60;
    }

    @Override
    protected final void applyHint (final HintSign hud, final int hintNumber) {
        String hintText = null;

        if (hintNumber == 1) {
            if (MrTocGame.settings.hasFly()) hud.visible = false;
            hintText = "Want to fly? meet the master in level 3";
        }

        // The title is cleared for every hint; numbers other than 1 get null text.
        hud.hintTitle = null;
        hud.hintText = hintText;
    }
}
