/*
 * Sets up level 14 and its wall-jump master signpost. buildDialog hides the sign once wall jumping
 * is learned. Otherwise it checks coin and star totals against two requirements, and a stored
 * preference flag picks between a short offer, the full introduction with an offer, or an
 * introduction listing the requirements. A listener on the sign sets that flag.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.fendeto.games.mrtoc.MrTocGame;
import com.framework.ActorEventListener;

/**
 * Level 14
 */
public final class Level14 extends LevelScreen {

    @Override
    protected void setup() {
        levelNumber = 14;
        mapPath = "tiled/level14.tmx";
        backgroundImage = new Image(MrTocGame.atlas.findRegion("bgs/episode1_bg"));
        minCoins = 40;
    }

    @Override
    protected Array<ItemEntry> buildDialog(final Signpost dialog, int index) {
        Array<ItemEntry> texts = new Array<ItemEntry>();
        if (index == 1) {
            if (MrTocGame.settings.hasWalljump()) {
                dialog.visible = false;
            } else {
                // Both limits must be met. Quiet mode below zeroes them, so the check always
                // passes.
                int wallJumpGemRequirement = 11;
                int wallJumpCoinRequirement = 400;
                if (MrTocGame.quietMode) {
                    wallJumpCoinRequirement = 0;
                    wallJumpGemRequirement = 0;
                }
                // For example, 450 coins with 10 stars fails the 11-star limit and falls through
                // to the requirement listing.
                if (MrTocGame.settings.getCoins() >= wallJumpCoinRequirement
                        && MrTocGame.settings.getTotalStars() >= wallJumpGemRequirement) {
                    // The flag is only set by the listener below, on an event of type 1 from the
                    // sign. Once it is set, a qualifying player gets just a one-line request and
                    // the offer.
                    if (MrTocGame.settings.prefs.getBoolean("1212eee", false)) {
                        texts.add(new ItemEntry(true, "Master, I have reach the requirement now"));
                        // Confirming logs an analytics event, opens WallkickLevel and hides the
                        // sign.
                        dialog.selected = new ButtonDialog(
                                "so.. ready for the training", "OK", "not now!!") {
                            @Override
                            public void onConfirm() {
                                MrTocGame.trackEvent("enter_wall_jump_course");
                                openLevel(new WallkickLevel());
                                dialog.visible = false;
                            }
                        };
                    } else {
                        texts.add(new ItemEntry(false, "So you have already can swim right?"));
                        texts.add(new ItemEntry(true, "Yes Master...  "));
                        texts.add(new ItemEntry(true, "Is there anyting else I should learn? "));
                        texts.add(new ItemEntry(false, "yeah of course .. I believe you still can't do wall jumping"));
                        texts.add(new ItemEntry(false, "a cool way to jump, kicking the wall while you're in the air"));
                        texts.add(new ItemEntry(false, "you can reach the high place ..."));
                        // Same offer as the short path, but confirming here opens the training
                        // without logging an event.
                        dialog.selected = new ButtonDialog("Follow me if you want to learn wall jumping",
                                "OK", "not now!!") {
                            @Override
                            public void onConfirm() {
                                openLevel(new WallkickLevel());
                                dialog.visible = false;
                            }
                        };
                    }
                } else {
                    // For a player below a limit, the intro repeats and both required amounts are
                    // spelled out, with no offer attached.
                    texts.add(new ItemEntry(false, "So you have already can swim right?"));
                    texts.add(new ItemEntry(true, "Yes Master...  "));
                    texts.add(new ItemEntry(true, "Is there anyting else I should learn? "));
                    texts.add(new ItemEntry(false, "of course .. I believe you still can't do wall jumping"));
                    texts.add(new ItemEntry(false, "a cool way to jump, kicking the wall while you're in the air"));
                    texts.add(new ItemEntry(false, "you can reach the high place ..."));
                    texts.add(new ItemEntry(true, "Master, what is the requirement to learn that?"));
                    texts.add(new ItemEntry(false, "You must have collected " +
                            wallJumpCoinRequirement + " coins  and.."));
                    texts.add(new ItemEntry(false, ".. have collected " +
                            wallJumpGemRequirement + " gems"));
                    texts.add(new ItemEntry(true, "OK, I'll be back once get it, thanks!!"));
                }
                // Registered on every buildDialog call for this index while wall jumping is
                // unlearned, whichever branch ran. So a visit below the limits can also set the
                // flag.
                dialog.addListener(new ActorEventListener() {
                    @Override
                    protected void onEvent(int type, Actor actor) {
                        if (type == 1) {
                            MrTocGame.settings.prefs.setBoolean("1212eee", true);
                        }
                    }
                });
            }
        }
        return texts;
    }
}
