/*
 * Builds and runs the level-select screen, where episodes sit side by side as full-width pages of
 * level buttons inside one horizontally sliding group. buildScreen lays out each episode through
 * addEpisode and, from the second session on, adds an extra page with a talking character. It then
 * unlocks levels by their stored stars, builds the bottom pager and the corner buttons, and shows
 * the episode kept in the static currentEpisode. showEpisode slides the group and cross-fades the
 * fixed backgrounds and titles, and hidePager tucks the pager away. Taps, key presses and dialog
 * events end in notifySelection with an integer code, and onResume pays out rewards flagged while
 * the rewards dialog was open.
 */
package com.fendeto.games.mrtoc;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.bravotix.BaseActor;
import com.bravotix.BaseScreen;
import com.engine.scene.AnimationActor;
import com.engine.ui.SpriteButton;
import com.fendeto.games.mrtoc.level.ButtonDialog;
import com.fendeto.games.mrtoc.level.ChatDialog;
import com.fendeto.games.mrtoc.level.DialogCallback;
import com.fendeto.games.mrtoc.level.ItemEntry;
import com.fendeto.games.mrtoc.level.Signpost;
import com.fendeto.games.mrtoc.rewards.RewardDialog;
import com.framework.ActorEventListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class LevelSelectScreen extends BaseScreen {

    public static String pendingMessage = null;

    /**
     * Static, so the chosen episode outlives this screen instance and buildScreen reopens the same
     * page; showEpisode treats 0 as having no previous episode to fade out.
     */
    static int currentEpisode = 1;
    /**
     * Written by the unlock loop in buildScreen and left as the id of the last button it unlocked.
     */
    public static int lastLevel = 0;
    int selectedLevel;
    private Group contentGroup;
    AchievementDialog episodePager;
    /**
     * True while the pager is slid fully up; level taps and the key handler close the pager
     * instead of acting while it is set.
     */
    boolean pagerOpen;
    private Array<LevelButton> levelButtons;
    private ImageButton shareButton;
    private ImageButton backButton;
    private ImageButton nextButton;
    private ImageButton prevButton;
    private int episodeCount;
    /**
     * Backgrounds and titles are keyed by episode number so showEpisode can fade the old page out
     * and the new one in; the extra page stores a background but no title.
     */
    private Map<Integer, Image> episodeBackgrounds = new HashMap<Integer, Image>();
    private Map<Integer, Image> episodeTitles = new HashMap<Integer, Image>();
    /**
     * One listener instance is shared by every level button, so it reads the level from the
     * event's target actor.
     */
    private ClickListener touchListener = new ClickListener() {
        @Override
        public final void clicked(InputEvent event, float x, float y) {
            // A tap on a level while the pager is open only closes the pager, so no level is
            // chosen by accident.
            if (LevelSelectScreen.this.pagerOpen) {
                LevelSelectScreen.this.hidePager(true);
            } else {
                LevelSelectScreen.this.selectedLevel = ((LevelButton) event.targetActor).getLevelId();
                // The key passed here is the one onMessage maps to notifySelection(1).
                LevelSelectScreen.this.showText("level_selected", 0.5f);
                // A 2x2 texture is stretched to the full stage and fades from alpha 0 to 1 over
                // 0.5 seconds as a flash over the screen.
                Pixmap pixmap = new Pixmap(2, 2, Pixmap.Format.RGBA8888);
                pixmap.a(1.0f);
                pixmap.a(2, 2);
                Image flash = new Image(new Texture(pixmap));
                flash.setSize(LevelSelectScreen.this.getStageWidth(), LevelSelectScreen.this.getStageHeight());
                LevelSelectScreen.this.addToMainStage(flash);
                flash.setColor(1.0f, 1.0f, 1.0f, 0.0f);
                flash.addAction(Actions.alpha(1.0f, 0.5f));
                // The Texture keeps its own copy of the pixel data once built, so the pixmap can
                // be disposed right after.
                pixmap.dispose();
            }
            // Plays in both branches, so closing the pager also clicks.
            MrTocGame.audio.playSound("click");
        }
    };
    RewardDialog rewardDialog;
    com.fendeto.games.mrtoc.level.TalkDialog talkDialog;

    public LevelSelectScreen() {
        this.clipEnabled = false;
    }

    @Override
    public final void buildScreen() {
        this.contentGroup = new Group();
        // With transform off, the group's children are drawn without the group's own transform
        // matrix; only its position is used to slide pages.
        this.contentGroup.transform = false;
        this.levelButtons = new Array<>();
        // Only the first episode's row width is kept; it sets where the arrow buttons sit.
        float pw = addEpisode(1, new Image(MrTocGame.atlas.findRegion("bgs/episode1_bg")), new Image(MrTocGame.atlas.findRegion("out/episode1_title")));
        addEpisode(2, new Image(MrTocGame.atlas.findRegion("bgs/episode2_bg")), new Image(MrTocGame.atlas.findRegion("out/episode2_title")));
        addEpisode(3, new Image(MrTocGame.atlas.findRegion("bgs/episode3_bg")), new Image(MrTocGame.atlas.findRegion("out/episode3_title")));
        addEpisode(4, new Image(MrTocGame.atlas.findRegion("bgs/episode4_bg")), new Image(MrTocGame.atlas.findRegion("out/episode4_title")));
        addEpisode(5, new Image(MrTocGame.atlas.findRegion("bgs/episode5_bg")), new Image(MrTocGame.atlas.findRegion("out/episode5_title")));
        if (MrTocGame.settings.getSession() >= 2) {
            // After the five addEpisode calls episodeCount is 5, so this page is episode 6 and its
            // title sits at x = 5 * stageWidth + (stageWidth - title.width) / 2 inside the sliding
            // group.
            final int addedEpisode = this.episodeCount + 1;
            Image background = new Image(MrTocGame.atlas.findRegion("bgs/uc_bg"));
            addToMainStage(background);
            fitActor(background, false);
            background.setColor(1.0f, 1.0f, 1.0f, 0.0f);
            this.episodeBackgrounds.put(Integer.valueOf(addedEpisode), background);
            Image title = new Image(MrTocGame.atlas.findRegion("out/uc"));
            this.contentGroup.addActor(title);
            title.setX(((addedEpisode - 1) * getStageWidth()) + ((getStageWidth() - title.width) / 2.0f));
            title.setY(0.0f);
            BaseActor other = new BaseActor(MrTocGame.atlas.findRegion("out/other"), 100, 100);
            other.setFrameRate(12);
            AnimationActor chara = new AnimationActor(other);
            chara.setOffset(other.frameWidth / 2, other.frameHeight / 2);
            // Plays at 12 frames per second: a quick burst through frames 1, 2, 0 twice, then a
            // long hold on frame 0 before it loops.
            other.setFrames(new int[]{1, 2, 0, 1, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, true);
            chara.setX(title.x + 130.0f);
            chara.setY(370.0f);
            final Signpost sign = new ChatDialog();
            Array<ItemEntry> entries = new Array<>();
            entries.add(new ItemEntry(true, "What's happening here?"));
            entries.add(new ItemEntry(false, "This episode is still under constructing"));
            entries.add(new ItemEntry(false, "Do you know, that they need your help to speed up the construction"));
            entries.add(new ItemEntry(true, "Really?? so how I can help them?"));
            entries.add(new ItemEntry(false, "Rate the game or write a review"));
            sign.entries = entries;
            // Only the confirm choice sends a selection code; the other choice adds no action
            // here.
            sign.selected = new ButtonDialog("Do you want to do it now??", "Sure", "Later") {
                @Override
                public final void onConfirm() {
                    LevelSelectScreen.this.notifySelection(4);
                }
            };
            final SpriteButton signButton = new SpriteButton(MrTocGame.getRegion("sign_btn"));
            this.contentGroup.addActor(signButton);
            signButton.setX(chara.x + 50.0f);
            signButton.setY(chara.y + 15.0f);
            signButton.addListener(new ClickListener() {
                @Override
                public final void clicked(InputEvent event, float x, float y) {
                    // A new dialog is built on each tap, and the field holds the latest one so
                    // onDone hands exactly that instance to refreshActor.
                    LevelSelectScreen.this.talkDialog = new com.fendeto.games.mrtoc.level.TalkDialog(sign, LevelSelectScreen.this.getStageWidth(), LevelSelectScreen.this.getStageHeight(), new DialogCallback() {
                        @Override
                        public final void onDone() {
                            LevelSelectScreen.this.refreshActor(LevelSelectScreen.this.talkDialog);
                        }
                    });
                    LevelSelectScreen.this.addToOverlay(LevelSelectScreen.this.talkDialog);
                }
            });
            this.contentGroup.addActor(chara);
            // Counting this page lets the next arrow reach it, and showEpisode hides that arrow
            // once it is shown.
            this.episodeCount++;
        }
        addToMainStage(this.contentGroup);
        // Unlock levels in order up to and including the first one without stars
        Iterator<LevelButton> it = this.levelButtons.iterator();
        while (it.hasNext()) {
            LevelButton levelButton = it.next();
            int numStars = 0;
            // A level's star count is the sum of its stored star values, so a level with no stored
            // entries counts as 0.
            Iterator<Integer> starTypes = MrTocGame.settings.getStarTypes(levelButton.getLevelId()).iterator();
            while (starTypes.hasNext()) {
                numStars += starTypes.next().intValue();
            }
            levelButton.unlock();
            // Example: stars of 3, 2, 0, 1 unlock the first three buttons, stop there and leave
            // lastLevel as the third button's id.
            lastLevel = levelButton.getLevelId();
            if (numStars == 0) {
                break;
            }
        }
        // Both this flag and quietMode later unlock every button, overriding the star rule.
        if (MrTocGame.debugPerf) {
            Iterator<LevelButton> buttons = this.levelButtons.iterator();
            while (buttons.hasNext()) {
                buttons.next().unlock();
            }
        }
        this.episodePager = new AchievementDialog(getStageWidth(), MrTocGame.settings.getTotalStars());
        addToMainStage(this.episodePager);
        // Called without animation so the pager starts already tucked down, with only its top 60
        // units showing.
        hidePager(false);
        this.episodePager.addListener(new ActorEventListener() {
            @Override
            protected final void onEvent(int i, Actor source) {
                // Code 1 slides the pager up to y = 0 and marks it open; 2 closes it; 3 and 4 pass
                // on a selection code and open a help dialog.
                if (i == 1) {
                    LevelSelectScreen.this.pagerOpen = true;
                    LevelSelectScreen.this.episodePager.addAction(Actions.moveTo(0.0f, 0.0f, 0.5f, Interpolation.fade));
                    LevelSelectScreen.this.episodePager.selectAlt();
                } else if (i == 2) {
                    LevelSelectScreen.this.hidePager(true);
                } else if (i == 3) {
                    LevelSelectScreen.this.notifySelection(6);
                } else if (i == 4) {
                    // The unqualified TalkDialog here is the one in this package, built from the
                    // pager's help text; its event 1 hands it back to refreshActor.
                    final TalkDialog talk = new TalkDialog(LevelSelectScreen.this.episodePager.helpText);
                    LevelSelectScreen.this.addToOverlay(talk);
                    talk.addListener(new ActorEventListener() {
                        @Override
                        protected final void onEvent(int type, Actor actor) {
                            if (type == 1) {
                                LevelSelectScreen.this.refreshActor(talk);
                            }
                        }
                    });
                }
            }
        });
        this.shareButton = new ImageButton(new TextureRegionDrawable(MrTocGame.atlas.findRegion("out/share_btn")), new TextureRegionDrawable(MrTocGame.atlas.findRegion("out/share_btn_down")));
        addToMainStage(this.shareButton);
        // Pinned 6 units in from the top-right corner; the back button mirrors it at the top-left.
        this.shareButton.setPosition((getStageWidth() - this.shareButton.width) - 6.0f, (getStageHeight() - this.shareButton.height) - 6.0f);
        this.shareButton.addListener(new ClickListener() {
            @Override
            public final void clicked(InputEvent event, float x, float y) {
                LevelSelectScreen.this.notifySelection(3);
            }
        });
        this.backButton = new ImageButton(new TextureRegionDrawable(MrTocGame.atlas.findRegion("out/back_btn")), new TextureRegionDrawable(MrTocGame.atlas.findRegion("out/back_btn_down")));
        addToMainStage(this.backButton);
        this.backButton.setPosition(6.0f, (getStageHeight() - this.backButton.height) - 6.0f);
        this.backButton.addListener(new ClickListener() {
            @Override
            public final void clicked(InputEvent event, float x, float y) {
                LevelSelectScreen.this.notifySelection(2);
            }
        });
        TextureRegionDrawable nextUp = new TextureRegionDrawable(MrTocGame.atlas.findRegion("out/next_eps_btn"));
        TextureRegionDrawable nextDown = new TextureRegionDrawable(MrTocGame.atlas.findRegion("out/next_eps_btn_down"));
        this.nextButton = new ImageButton(nextUp, nextDown);
        addToMainStage(this.nextButton);
        centerVertically(this.nextButton);
        // Each arrow is centred a quarter of the spare width in from its edge; e.g. a stage 800
        // wide with 600 of buttons gives margin 50, so next is centred at x = 750 and prev at x =
        // 50.
        float margin = (getStageWidth() - pw) / 4.0f;
        this.nextButton.setX((getStageWidth() - margin) - (this.nextButton.width / 2.0f));
        this.nextButton.addListener(new ClickListener() {
            @Override
            public final void clicked(InputEvent event, float x, float y) {
                // The arrows step one episode at a time; going out of range is blocked only by
                // showEpisode hiding the arrow at either end.
                LevelSelectScreen.this.showEpisode(LevelSelectScreen.currentEpisode + 1, true);
            }
        });
        // Fresh TextureRegion copies are flipped, so the shared atlas regions used by the next
        // button keep their orientation.
        TextureRegion prevUp = new TextureRegion(MrTocGame.atlas.findRegion("out/next_eps_btn"));
        prevUp.flip(true, false);
        TextureRegion prevDown = new TextureRegion(MrTocGame.atlas.findRegion("out/next_eps_btn_down"));
        prevDown.flip(true, false);
        this.prevButton = new ImageButton(new TextureRegionDrawable(prevUp), new TextureRegionDrawable(prevDown));
        centerVertically(this.prevButton);
        this.prevButton.setX(margin - (this.prevButton.width / 2.0f));
        addToMainStage(this.prevButton);
        this.prevButton.addListener(new ClickListener() {
            @Override
            public final void clicked(InputEvent event, float x, float y) {
                LevelSelectScreen.this.showEpisode(LevelSelectScreen.currentEpisode - 1, true);
            }
        });
        // The first show is not animated and restores the page kept in the static currentEpisode.
        showEpisode(currentEpisode, false);
        if (MrTocGame.quietMode) {
            Iterator<LevelButton> buttons = this.levelButtons.iterator();
            while (buttons.hasNext()) {
                buttons.next().unlock();
            }
        }
        // The remove-ads button appears only while the special unlock is not owned.
        if (!MrTocGame.settings.isSpecialUnlocked()) {
            SpriteButton removeAdButton = new SpriteButton(MrTocGame.createImage("out/remove_ads"));
            addToMainStage(removeAdButton);
            removeAdButton.setX((getStageWidth() - removeAdButton.width) - 20.0f);
            removeAdButton.setY(75.0f);
            removeAdButton.addListener(new ClickListener() {
                @Override
                public final void clicked(InputEvent event, float x, float y) {
                    final UpgradeDialog upgrade = new UpgradeDialog(LevelSelectScreen.this.getStageWidth(), LevelSelectScreen.this.getStageHeight());
                    // This dialog goes on the main stage, unlike the talk and reward dialogs,
                    // which go on the overlay.
                    LevelSelectScreen.this.addToMainStage(upgrade);
                    upgrade.addListener(new ActorEventListener() {
                        @Override
                        protected final void onEvent(int i, Actor source) {
                            // Event 2 only hands the dialog to revalidateActor; event 1 first
                            // sends selection code 5.
                            if (i == 2) {
                                LevelSelectScreen.this.revalidateActor(upgrade);
                            }
                            if (i == 1) {
                                LevelSelectScreen.this.notifySelection(5);
                                LevelSelectScreen.this.revalidateActor(upgrade);
                            }
                        }
                    });
                }
            });
        }
        SpriteButton rewardButton = new SpriteButton(MrTocGame.createImage("out/free_whitegem"));
        addToMainStage(rewardButton);
        rewardButton.setX(20.0f);
        rewardButton.setY(75.0f);
        rewardButton.addListener(new ClickListener() {
            @Override
            public final void clicked(InputEvent event, float x, float y) {
                // Kept in a field, not a local, so onResume can see that the dialog is open and
                // rebuild its items.
                LevelSelectScreen.this.rewardDialog = new RewardDialog(LevelSelectScreen.this.getStageWidth(), LevelSelectScreen.this.getStageHeight());
                LevelSelectScreen.this.addToOverlay(LevelSelectScreen.this.rewardDialog);
                LevelSelectScreen.this.rewardDialog.addListener(new ActorEventListener() {
                    @Override
                    protected final void onEvent(int i, Actor source) {
                        if (i == 1) {
                            LevelSelectScreen.this.refreshActor(LevelSelectScreen.this.rewardDialog);
                            // Clearing the field stops onResume from paying out rewards after the
                            // dialog is closed.
                            LevelSelectScreen.this.rewardDialog = null;
                            // The pager's gem label is refreshed from settings since rewards may
                            // have changed the count.
                            LevelSelectScreen.this.episodePager.gemCountLabel.setText("" + MrTocGame.settings.getWhiteGems());
                        } else if (i == 30001) {
                            LevelSelectScreen.this.notifySelection(30001);
                            MrTocGame.trackEvent("reward_plus_one_clicked");
                        } else if (i == 30004) {
                            LevelSelectScreen.this.notifySelection(30004);
                            MrTocGame.trackEvent("reward_video_clicked");
                        } else if (i == 30002) {
                            LevelSelectScreen.this.notifySelection(30002);
                            MrTocGame.trackEvent("reward_fb_login_clicked");
                        } else if (i == 30003) {
                            LevelSelectScreen.this.notifySelection(30003);
                            MrTocGame.trackEvent("reward_fb_share_clicked");
                        }
                    }
                });
                MrTocGame.trackEvent("open_rewards_dialog");
            }
        });
    }

    // Grants the rewards whose flags were set while the rewards dialog was open
    @Override
    public final void onResume() {
        // Rewards are granted only while the rewards dialog is open, since the flags are checked
        // nowhere else in the shown code.
        if (this.rewardDialog != null) {
            if (RewardDialog.videoWatched) {
                // The static flag is cleared before granting, so a later resume does not pay the
                // same 3 gems again.
                RewardDialog.videoWatched = false;
                MrTocGame.settings.setWhiteGems(MrTocGame.settings.getWhiteGems() + 3);
                MrTocGame.trackEvent("reward_video");
            }
            // Each of the two five-gem rewards also stores a preference flag, which the settings
            // getters can then read to stop a repeat payout.
            if (RewardDialog.facebookLoggedIn && !MrTocGame.settings.isFacebookLiked()) {
                RewardDialog.facebookLoggedIn = false;
                MrTocGame.settings.setWhiteGems(MrTocGame.settings.getWhiteGems() + 5);
                MrTocGame.settings.prefs.putBoolean("fblg", true);
                MrTocGame.trackEvent("reward_fb_login");
            }
            if (RewardDialog.facebookShared && !MrTocGame.settings.isFacebookShared()) {
                RewardDialog.facebookShared = false;
                MrTocGame.settings.setWhiteGems(MrTocGame.settings.getWhiteGems() + 5);
                MrTocGame.settings.prefs.putBoolean("rwshr", true);
                MrTocGame.trackEvent("reward_fb_share");
            }
            // Rebuilds the dialog's entries so rewards just claimed show their new state.
            rewardDialog.rebuildItems();
        }
        super.onResume();
    }

    private void showEpisode(int episode, boolean animate) {
        // The episode must be in 1..episodeCount; the background lookup has no null check, unlike
        // the title lookup.
        Image nextImage = this.episodeBackgrounds.get(Integer.valueOf(episode));
        Image prevImage = null;
        Image nextTitle = this.episodeTitles.get(Integer.valueOf(episode));
        Image prevTitle = null;
        // The group moves left by whole stage widths; with a stage 800 wide, episode 3 gives x =
        // 800 * (1 - 3) = -1600.
        float newX = getStageWidth() * (1 - episode);
        if (currentEpisode != 0) {
            prevImage = this.episodeBackgrounds.get(Integer.valueOf(currentEpisode));
            prevTitle = this.episodeTitles.get(Integer.valueOf(currentEpisode));
        }
        // Without animation the alphas and position are set at once; with it, fades and the slide
        // all run for 0.4 seconds.
        if (!animate) {
            if (prevImage != null) {
                prevImage.setColor(1.0f, 1.0f, 1.0f, 0.0f);
            }
            nextImage.setColor(1.0f, 1.0f, 1.0f, 1.0f);
            if (prevTitle != null) {
                prevTitle.setColor(1.0f, 1.0f, 1.0f, 0.0f);
            }
            if (nextTitle != null) {
                nextTitle.setColor(1.0f, 1.0f, 1.0f, 1.0f);
            }
            this.contentGroup.setX(newX);
        } else {
            prevImage.addAction(Actions.alpha(0.0f, 0.4f));
            nextImage.addAction(Actions.alpha(1.0f, 0.4f));
            if (prevTitle != null) {
                prevTitle.addAction(Actions.alpha(0.0f, 0.4f));
            }
            if (nextTitle != null) {
                nextTitle.addAction(Actions.alpha(1.0f, 0.4f));
            }
            this.contentGroup.addAction(Actions.moveTo(newX, this.contentGroup.y, 0.4f, Interpolation.fade));
        }
        // Both arrows are first made visible, then hidden at the ends: prev on episode 1, next on
        // the last episode.
        this.prevButton.visible = true;
        this.nextButton.visible = true;
        if (episode == 1) {
            this.prevButton.visible = false;
        }
        if (episode == this.episodeCount) {
            this.nextButton.visible = false;
        }
        // Updated only after the previous episode's images were looked up, since those lookups
        // read the old value.
        currentEpisode = episode;
        // A pager left on its active tab is closed whenever the page changes.
        if (this.episodePager.activeTab) {
            hidePager(true);
        }
    }

    private void hidePager(boolean animate) {
        this.pagerOpen = false;
        if (animate) {
            // Moving to y = -height + 60 leaves a 60-unit strip of the pager on screen; e.g. a
            // pager 400 high ends at y = -340.
            this.episodePager.addAction(Actions.moveTo(0.0f, (-this.episodePager.height) + 60.0f, 0.5f, Interpolation.fade));
        } else {
            this.episodePager.setY((-this.episodePager.height) + 60.0f);
        }
        this.episodePager.selectNormal();
    }

    // Adds an episode page with a 2x3 grid of level buttons; returns the width of one button row
    private float addEpisode(int episode, Image image, Image title) {
        addToMainStage(image);
        fitActor(image, false);
        image.setColor(11.0f, 1.0f, 1.0f, 0.0f);
        // Aligned to the top of the stage, so any extra height of a tall background runs off the
        // bottom.
        image.setY(getStageHeight() - image.height);
        addToMainStage(title);
        // Titles go on the main stage, not the sliding group, so they stay fixed and are only
        // faded in and out by showEpisode.
        centerHorizontally(title);
        title.setY(getStageHeight() - 80.0f);
        title.setColor(1.0f, 1.0f, 1.0f, 0.0f);
        this.episodeBackgrounds.put(Integer.valueOf(episode), image);
        this.episodeTitles.put(Integer.valueOf(episode), title);
        this.episodeCount++;
        // Level numbers restart at 1 for each episode, so each button is told apart by the episode
        // and level pair.
        int level = 1;
        // Each episode's buttons are shifted right by one stage width per earlier episode, so
        // episode 2 starts one full page to the right.
        float offsetX = getStageWidth() * (episode - 1);
        Array newButtons = new Array();
        float pw = 0.0f;
        float ph = 0.0f;
        float allWidth = 0.0f;
        for (int r = 0; r < 2; r++) {
            for (int c = 0; c < 3; c++) {
                LevelButton button = new LevelButton(episode, level, getStageWidth());
                this.contentGroup.addActor(button);
                // With debugFlag the rows overlap by 20 units and the grid sits 60 units lower;
                // otherwise rows stack edge to edge from the top of the stage.
                if (MrTocGame.debugFlag) {
                    button.setPosition(button.width * c, getStageHeight() - (r * (button.height - 20.0f)) - button.height - 60.0f);
                } else {
                    button.setPosition(button.width * c, getStageHeight() - (r * button.height) - button.height);
                }
                button.moveBy(offsetX, 0.0f);
                this.levelButtons.add(button);
                newButtons.add(button);
                button.addListener(this.touchListener);
                level++;
                // Width and height come from the first button only, so the centring below assumes
                // every button is the same size.
                if (pw == 0.0f) {
                    pw = button.width;
                    ph = button.height;
                }
                // Only the three buttons of the top row add to allWidth, so the result equals 3 *
                // pw.
                if (r == 0) {
                    allWidth += pw;
                }
            }
        }
        // Centres the grid on its page: e.g. a stage 800 by 480 with buttons 200 by 150 gives dx =
        // 100 and dy = 30 + 90 = 120.
        float dx = (getStageWidth() - (3.0f * pw)) / 2.0f;
        float dy = 30.0f + ((getStageHeight() - (2.0f * ph)) / 2.0f);
        Iterator<LevelButton> it = newButtons.iterator();
        while (it.hasNext()) {
            // Only this episode's buttons are moved, because levelButtons already holds those of
            // earlier episodes.
            it.next().moveBy(dx, -dy);
        }
        return allWidth;
    }

    @Override
    public final void onMessage(String msg) {
        // Messages other than these two keys are ignored.
        if (msg.equals("level_selected")) {
            notifySelection(1);
        } else if (msg.equals("exit")) {
            notifySelection(2);
        }
    }

    @Override
    public final boolean keyDown(int keycode) {
        // Either of these key codes closes an open pager first; otherwise it sends the same code 2
        // as the back button and is always consumed.
        if (keycode == 4 || keycode == 131) {
            if (this.pagerOpen) {
                hidePager(true);
                return true;
            }
            notifySelection(2);
            return true;
        }
        return super.keyDown(keycode);
    }
}
