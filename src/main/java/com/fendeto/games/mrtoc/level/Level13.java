/*
 * Sets up level 13 and its swimming-teacher signpost. applyHint gives the stomp-jump tip for index
 * 1. buildDialog either hides the sign, gives a refusal naming the gem target, or makes an offer
 * whose confirmation opens the swimming lesson level.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.fendeto.games.mrtoc.MrTocGame;

/**
 * Level 13
 */
public final class Level13 extends LevelScreen {

    @Override
    protected void setup() {
        levelNumber = 13;
        mapPath = "tiled/level13.tmx";
        backgroundImage = new Image(MrTocGame.atlas.findRegion("bgs/episode1_bg"));
        minCoins = 40;
    }

    @Override
    protected void applyHint(HintSign hud, int index) {
        String text = null;
        if (index == 1) {
            text = "You can jump higher by pressing jump button while "
                    + "stomping the enemy";
        }
        hud.hintImage = null;
        // Assigned even when null, so any index other than 1 blanks the sign's text.
        hud.hintText = text;
    }

    @Override
    protected Array<ItemEntry> buildDialog(final Signpost dialog, int index) {
        Array<ItemEntry> texts = new Array<ItemEntry>();
        // Quiet mode drops the target to 0, so the star check cannot fail and the offer is always
        // reached.
        int gemRequiredForSwimming = 5;
        if (MrTocGame.quietMode) {
            gemRequiredForSwimming = 0;
        }
        if (index == 1) {
            // A player who can already swim gets no conversation: the sign is hidden and an empty
            // list is returned.
            if (MrTocGame.settings.hasSwim()) {
                dialog.visible = false;
            } else if (MrTocGame.settings.getTotalStars() < gemRequiredForSwimming) {
                texts.add(new ItemEntry(true, "Hello... are you my "
                        + "swimming teacher?"));
                texts.add(new ItemEntry(false, "Yes I am"));
                texts.add(new ItemEntry(true, "Great.. would you please to teach me?"));
                texts.add(new ItemEntry(false, "hmm.. go back here once you get "
                        + gemRequiredForSwimming + " gems"));
                texts.add(new ItemEntry(true, "....."));
                texts.add(new ItemEntry(false, "see you"));
            } else {
                texts.add(new ItemEntry(false, "Apparently you have collected " +
                        gemRequiredForSwimming + " gems or more"));
                texts.add(new ItemEntry(true, "Exactly.."));
                // Confirming records an analytics event, opens SwimLevel and hides the sign.
                dialog.selected = new ButtonDialog(
                        "Want to learn swimming now?", "Sure", "not now!!") {
                    @Override
                    public void onConfirm() {
                        MrTocGame.trackEvent("enter_swim_course");
                        openLevel(new SwimLevel());
                        dialog.visible = false;
                    }
                };
            }
        }
        return texts;
    }
}
