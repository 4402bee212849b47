/*
 * Configures level 22 with a 40-coin minimum and one batsuit hint that is hidden once the player
 * can fly.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.fendeto.games.mrtoc.MrTocGame;

public final class Level22 extends LevelScreen {
    @Override
    protected final void setup () {
        levelNumber = 22;
        mapPath = "tiled/level22.tmx";
        backgroundImage = new Image(MrTocGame.atlas.findRegion("bgs/episode2_bg"));
        minCoins = 40;
    }

    @Override
    protected final void applyHint (final HintSign hud, final int hintNumber) {
        String hintText = null;

        if (hintNumber == 1) {
            if (MrTocGame.settings.hasFly()) hud.visible = false;
            hintText = "That red item beside you is a Batsuit\n\nOnce you've acquired the ability of flying, you can use that to fly";
        }

        // hintTitle is not set here, so the sign keeps whatever title it had; hints other than 1
        // get null text.
        hud.hintText = hintText;
    }
}
