/*
 * Configures level 36 with a 90-coin minimum and one cliff warning hint, hidden for players who
 * can fly.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.fendeto.games.mrtoc.MrTocGame;

public final class Level36 extends LevelScreen {
    @Override
    protected final void setup () {
        levelNumber = 36;
        mapPath = "tiled/level36.tmx";
        backgroundImage = new Image(MrTocGame.atlas.findRegion("bgs/episode1_bg"));
        minCoins = 90;
    }

    @Override
    protected final void applyHint (final HintSign hud, final int hintNumber) {
        String hintText = null;

        if (hintNumber == 1) {
            if (MrTocGame.settings.hasFly()) hud.visible = false;
            hintText = "Warning!! only Batman should enter this clift";
        }

        // The title is left as it was; hint numbers other than 1 get null text.
        hud.hintText = hintText;
    }
}
