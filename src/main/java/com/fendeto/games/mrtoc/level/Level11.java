/*
 * Sets up level 11 and drives its first-mission tutorial hints. setup reads a stored preference
 * telling whether the tutorial is still pending. applyHint maps each hint-sign state from 1 to 11
 * to its text and hides signs once the tutorial is done. finishLevel clears that preference so
 * later plays skip the tutorial.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.fendeto.games.mrtoc.MrTocGame;

/**
 * Level 11
 */
public final class Level11 extends LevelScreen {

    /**
     * Snapshot taken in setup; it stays fixed for the rest of this play even after finishLevel
     * writes the preference.
     */
    private boolean showTutorial;

    @Override
    protected void setup() {
        levelNumber = 11;
        mapPath = "tiled/level11.tmx";
        backgroundImage = new Image(MrTocGame.atlas.findRegion("bgs/episode1_bg"));
        minCoins = 30;
        // Defaults to true, so a player with no stored value sees the tutorial.
        showTutorial = MrTocGame.settings.prefs.getBoolean("w2", true);
    }

    @Override
    protected boolean finishLevel() {
        // Only writes when the tutorial was shown, marking it seen before the base class finishes
        // the level.
        if (showTutorial) {
            MrTocGame.settings.prefs.setBoolean("w2", false);
        }
        return super.finishLevel();
    }

    @Override
    protected void applyHint(HintSign hud, int state) {
        // The sign is hidden, but its text below is still filled in.
        if (!showTutorial) {
            hud.visible = false;
        }
        String text = null;
        if (state == 1) {
            // The closing instruction depends on the input scheme: a touch anywhere or the space
            // key.
            if (MrTocGame.touchControls) {
                text = "Welcome to your first mission!\n\n" +
                        "Your task is to collect gems in each levels\n\n" +
                        "Touch anywhere to close this screen";
            } else {
                text = "Welcome to your first mission!\n\n" +
                        "Your task is to collect gems in each levels\n\n" +
                        "press space close this screen";
            }
        }
        if (state == 2) {
            text = "Good.. collect coins as many as you can\n\n" +
                    "Other than gems, you have to collect the coins";
        }
        if (state == 3) {
            text = "Ready to beat an enemy?\n\n" +
                    "Right now you don't have any weapon yet\n\n" +
                    "Attack the enemy by stomping on his head!\n"
                    + "Sounds familiar? ";
        }
        if (state == 4) {
            text = "how about the fight?\n\n" +
                    "did you lose some health?\n\n" +
                    "Don't worry, below you'll find a burger to recover";
        }
        if (state == 5) {
            text = "Some bushes will produce a burger in a certain period."
                    + " In case you lack of health, find that bush";
        }
        if (state == 6) {
            text = "Look! a tree with fruits...\n\n" +
                    "Jump and get the fruits now...";
        }
        if (state == 7) {
            text = "Good job! \n\n" +
                    "you've harvested the poison fruits, ..\n\n" +
                    "throw it to an enemy ahead";
        }
        if (state == 8) {
            text = "yeah ... very cool! \n\n" +
                    "The fruits grow from the tree in a certain period also, "
                    + "if you run out of fruits, go back to harvest them";
        }
        if (state == 9) {
            text = "Did you also found the Green gems?\n\n" +
                    "Yes, some of gems maybe brought by enemy, so you have "
                    + "to beat them to take it";
        }
        if (state == 10) {
            text = "Don't do that.. You don't have ability to swim yet, "
                    + "better skip that gem and back here after you can swim";
        }
        if (state == 11) {
            text = "Every level has 3 gems, you can pick them at once. \n\n" +
                    "But you may not have ability yet, "
                    + "so come back to the level once you ready";
        }
        // Hints here are text only, so any image is cleared for every state.
        hud.hintImage = null;
        // For a state outside 1 to 11, text stays null and the sign keeps whatever text it already
        // had.
        if (text != null) {
            hud.hintText = text;
        }
    }
}
