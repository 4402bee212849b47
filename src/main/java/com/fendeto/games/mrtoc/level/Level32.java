/*
 * Configures level 32 with a 75-coin minimum and two hints that point to the wall-jump teacher,
 * both hidden once the player has wall jumping.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.fendeto.games.mrtoc.MrTocGame;

public final class Level32 extends LevelScreen {

    @Override
    protected final void setup () {
        levelNumber = 32;
        mapPath = "tiled/level32.tmx";
        backgroundImage = new Image(MrTocGame.atlas.findRegion("bgs/episode1_bg"));
        minCoins = 75;
    }

    @Override
    protected final void applyHint (final HintSign hud, final int hintNumber) {
        String hintText = null;

        if (hintNumber == 1) {
            if (MrTocGame.settings.hasWalljump()) hud.visible = false;
            hintText = "Everything is getting so serious.. you should consider to learn wall jumping";
        }
        else if (hintNumber == 2) {
            if (MrTocGame.settings.hasWalljump()) hud.visible = false;
            hintText = "Forgot where to meet your wall jumping teacher? He is waiting for you in episode Homeland level 4";
        }

        // hintTitle is left unchanged here; hint numbers other than 1 and 2 get null text.
        hud.hintText = hintText;
    }
}
