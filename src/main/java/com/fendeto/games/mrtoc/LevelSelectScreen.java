package com.fendeto.games.mrtoc;

import com.badlogic.gdx.graphics.g2d.ao;
import com.fendeto.games.mrtoc.level.ButtonDialog;
import com.fendeto.games.mrtoc.level.ChatDialog;
import com.fendeto.games.mrtoc.level.DialogCallback;
import com.fendeto.games.mrtoc.level.ItemEntry;
import com.fendeto.games.mrtoc.level.Signpost;
import com.fendeto.games.mrtoc.rewards.RewardDialog;
import com.engine.scene.AnimationActor;
import com.bravotix.BaseActor;
import com.bravotix.BaseScreen;
import com.framework.ActorEventListener;
import com.engine.ui.SpriteButton;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class LevelSelectScreen extends BaseScreen {

    public static String pendingMessage = null;

    static int currentEpisode = 1;
    public static int lastLevel = 0;
    int selectedLevel;
    private com.badlogic.gdx.g.a.e contentGroup;
    AchievementDialog episodePager;
    boolean pagerOpen;
    private com.badlogic.gdx.utils.a_2<LevelButton> levelButtons;
    private com.badlogic.gdx.g.a.b.f shareButton;
    private com.badlogic.gdx.g.a.b.f backButton;
    private com.badlogic.gdx.g.a.b.f nextButton;
    private com.badlogic.gdx.g.a.b.f prevButton;
    private int episodeCount;
    private Map<Integer, com.badlogic.gdx.g.a.b.e> episodeBackgrounds = new HashMap<Integer, com.badlogic.gdx.g.a.b.e>();
    private Map<Integer, com.badlogic.gdx.g.a.b.e> episodeTitles = new HashMap<Integer, com.badlogic.gdx.g.a.b.e>();
    private com.badlogic.gdx.g.a.c.e touchListener = new com.badlogic.gdx.g.a.c.e() {
        @Override // com.badlogic.gdx.g.a.c.e
        public final void a(com.badlogic.gdx.g.a.f event, float xAmount) {
            if (LevelSelectScreen.this.pagerOpen) {
                LevelSelectScreen.this.hidePager(true);
            } else {
                LevelSelectScreen.this.selectedLevel = ((LevelButton) event.b).getLevelId();
                LevelSelectScreen.this.showText("level_selected", 0.5f);
                com.badlogic.gdx.graphics.m pixmap = new com.badlogic.gdx.graphics.m(2, 2, com.badlogic.gdx.graphics.o.RGBA8888);
                pixmap.a(1.0f);
                pixmap.a(2, 2);
                com.badlogic.gdx.g.a.b.e flash = new com.badlogic.gdx.g.a.b.e(new com.badlogic.gdx.graphics.r(pixmap));
                flash.c(LevelSelectScreen.this.getStageWidth(), LevelSelectScreen.this.getStageHeight());
                LevelSelectScreen.this.addToMainStage(flash);
                flash.b(1.0f, 1.0f, 1.0f, 0.0f);
                flash.a(com.badlogic.gdx.g.a.a.a_2.a(1.0f, 0.5f));
                pixmap.c();
            }
            MrTocGame.audio.playSound("click");
        }
    };
    RewardDialog rewardDialog;
    com.fendeto.games.mrtoc.level.TalkDialog talkDialog;

    public LevelSelectScreen() {
        this.clipEnabled = false;
    }

    @Override // com.bravotix.BaseScreen
    public final void buildScreen() {
        this.contentGroup = new com.badlogic.gdx.g.a.e();
        this.contentGroup.s_3 = false;
        this.levelButtons = new com.badlogic.gdx.utils.a_2<>();
        float pw = addEpisode(1, new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("bgs/episode1_bg")), new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("out/episode1_title")));
        addEpisode(2, new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("bgs/episode2_bg")), new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("out/episode2_title")));
        addEpisode(3, new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("bgs/episode3_bg")), new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("out/episode3_title")));
        addEpisode(4, new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("bgs/episode4_bg")), new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("out/episode4_title")));
        addEpisode(5, new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("bgs/episode5_bg")), new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("out/episode5_title")));
        if (MrTocGame.settings.getSession() >= 2) {
            final int addedEpisode = this.episodeCount + 1;
            com.badlogic.gdx.g.a.b.e background = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("bgs/uc_bg"));
            addToMainStage(background);
            fitActor(background, false);
            background.b(1.0f, 1.0f, 1.0f, 0.0f);
            this.episodeBackgrounds.put(Integer.valueOf(addedEpisode), background);
            com.badlogic.gdx.g.a.b.e title = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("out/uc"));
            this.contentGroup.b(title);
            title.b(((addedEpisode - 1) * getStageWidth()) + ((getStageWidth() - title.j_2) / 2.0f));
            title.c(0.0f);
            BaseActor other = new BaseActor(MrTocGame.atlas.a("out/other"), 100, 100);
            other.setFrameRate(12);
            AnimationActor chara = new AnimationActor(other);
            chara.f(other.frameWidth / 2, other.frameHeight / 2);
            other.setFrames(new int[]{1, 2, 0, 1, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, true);
            chara.b(title.h_2 + 130.0f);
            chara.c(370.0f);
            final Signpost sign = new ChatDialog();
            com.badlogic.gdx.utils.a_2<ItemEntry> entries = new com.badlogic.gdx.utils.a_2<>();
            entries.a(new ItemEntry(true, "What's happening here?"));
            entries.a(new ItemEntry(false, "This episode is still under constructing"));
            entries.a(new ItemEntry(false, "Do you know, that they need your help to speed up the construction"));
            entries.a(new ItemEntry(true, "Really?? so how I can help them?"));
            entries.a(new ItemEntry(false, "Rate the game or write a review"));
            sign.entries = entries;
            sign.selected = new ButtonDialog("Do you want to do it now??", "Sure", "Later") {
                @Override // com.fendeto.games.mrtoc.level.ButtonDialog
                public final void onConfirm() {
                    LevelSelectScreen.this.notifySelection(4);
                }
            };
            final SpriteButton signButton = new SpriteButton(MrTocGame.getRegion("sign_btn"));
            this.contentGroup.b(signButton);
            signButton.b(chara.h_2 + 50.0f);
            signButton.c(chara.i_2 + 15.0f);
            signButton.a(new com.badlogic.gdx.g.a.c.e() {
                @Override // com.badlogic.gdx.g.a.c.e
                public final void a(com.badlogic.gdx.g.a.f event, float xAmount) {
                    LevelSelectScreen.this.talkDialog = new com.fendeto.games.mrtoc.level.TalkDialog(sign, LevelSelectScreen.this.getStageWidth(), LevelSelectScreen.this.getStageHeight(), new DialogCallback() {
                        @Override // com.fendeto.games.mrtoc.level.DialogCallback
                        public final void onDone() {
                            LevelSelectScreen.this.refreshActor(LevelSelectScreen.this.talkDialog);
                        }
                    });
                    LevelSelectScreen.this.addToOverlay(LevelSelectScreen.this.talkDialog);
                }
            });
            this.contentGroup.b(chara);
            this.episodeCount++;
        }
        addToMainStage(this.contentGroup);
        // Unlock levels in order up to and including the first one without stars
        Iterator<LevelButton> it = this.levelButtons.iterator();
        while (it.hasNext()) {
            LevelButton levelButton = it.next();
            int numStars = 0;
            Iterator<Integer> it2 = MrTocGame.settings.getStarTypes(levelButton.getLevelId()).iterator();
            while (it2.hasNext()) {
                numStars += it2.next().intValue();
            }
            levelButton.unlock();
            lastLevel = levelButton.getLevelId();
            if (numStars == 0) {
                break;
            }
        }
        if (MrTocGame.debugPerf) {
            Iterator<LevelButton> it3 = this.levelButtons.iterator();
            while (it3.hasNext()) {
                it3.next().unlock();
            }
        }
        this.episodePager = new AchievementDialog(getStageWidth(), MrTocGame.settings.getTotalStars());
        addToMainStage(this.episodePager);
        hidePager(false);
        this.episodePager.a(new ActorEventListener() {
            @Override // com.framework.ActorEventListener
            protected final void onEvent(int i, com.badlogic.gdx.g.a.b_2 source) {
                if (i == 1) {
                    LevelSelectScreen.this.pagerOpen = true;
                    LevelSelectScreen.this.episodePager.a(com.badlogic.gdx.g.a.a.a_2.a(0.0f, 0.0f, 0.5f, com.badlogic.gdx.math.f.b));
                    LevelSelectScreen.this.episodePager.selectAlt();
                } else if (i == 2) {
                    LevelSelectScreen.this.hidePager(true);
                } else if (i == 3) {
                    LevelSelectScreen.this.notifySelection(6);
                } else if (i == 4) {
                    final TalkDialog talk = new TalkDialog(LevelSelectScreen.this.episodePager.helpText);
                    LevelSelectScreen.this.addToOverlay(talk);
                    talk.a(new ActorEventListener() {
                        @Override // com.framework.ActorEventListener
                        protected final void onEvent(int i2, com.badlogic.gdx.g.a.b_2 source2) {
                            if (i2 == 1) {
                                LevelSelectScreen.this.refreshActor(talk);
                            }
                        }
                    });
                }
            }
        });
        this.shareButton = new com.badlogic.gdx.g.a.b.f(new com.badlogic.gdx.g.a.c.o(MrTocGame.atlas.a("out/share_btn")), new com.badlogic.gdx.g.a.c.o(MrTocGame.atlas.a("out/share_btn_down")));
        addToMainStage(this.shareButton);
        this.shareButton.a((getStageWidth() - this.shareButton.j_2) - 6.0f, (getStageHeight() - this.shareButton.k_2) - 6.0f);
        this.shareButton.a(new com.badlogic.gdx.g.a.c.e() {
            @Override // com.badlogic.gdx.g.a.c.e
            public final void a(com.badlogic.gdx.g.a.f event, float xAmount) {
                LevelSelectScreen.this.notifySelection(3);
            }
        });
        this.backButton = new com.badlogic.gdx.g.a.b.f(new com.badlogic.gdx.g.a.c.o(MrTocGame.atlas.a("out/back_btn")), new com.badlogic.gdx.g.a.c.o(MrTocGame.atlas.a("out/back_btn_down")));
        addToMainStage(this.backButton);
        this.backButton.a(6.0f, (getStageHeight() - this.backButton.k_2) - 6.0f);
        this.backButton.a(new com.badlogic.gdx.g.a.c.e() {
            @Override // com.badlogic.gdx.g.a.c.e
            public final void a(com.badlogic.gdx.g.a.f event, float xAmount) {
                LevelSelectScreen.this.notifySelection(2);
            }
        });
        com.badlogic.gdx.g.a.c.o nextUp = new com.badlogic.gdx.g.a.c.o(MrTocGame.atlas.a("out/next_eps_btn"));
        com.badlogic.gdx.g.a.c.o nextDown = new com.badlogic.gdx.g.a.c.o(MrTocGame.atlas.a("out/next_eps_btn_down"));
        this.nextButton = new com.badlogic.gdx.g.a.b.f(nextUp, nextDown);
        addToMainStage(this.nextButton);
        centerVertically(this.nextButton);
        float margin = (getStageWidth() - pw) / 4.0f;
        this.nextButton.b((getStageWidth() - margin) - (this.nextButton.j_2 / 2.0f));
        this.nextButton.a(new com.badlogic.gdx.g.a.c.e() {
            @Override // com.badlogic.gdx.g.a.c.e
            public final void a(com.badlogic.gdx.g.a.f event, float xAmount) {
                LevelSelectScreen.this.showEpisode(LevelSelectScreen.currentEpisode + 1, true);
            }
        });
        ao prevUp = new ao(MrTocGame.atlas.a("out/next_eps_btn"));
        prevUp.a(true, false);
        ao prevDown = new ao(MrTocGame.atlas.a("out/next_eps_btn_down"));
        prevDown.a(true, false);
        this.prevButton = new com.badlogic.gdx.g.a.b.f(new com.badlogic.gdx.g.a.c.o(prevUp), new com.badlogic.gdx.g.a.c.o(prevDown));
        centerVertically(this.prevButton);
        this.prevButton.b(margin - (this.prevButton.j_2 / 2.0f));
        addToMainStage(this.prevButton);
        this.prevButton.a(new com.badlogic.gdx.g.a.c.e() {
            @Override // com.badlogic.gdx.g.a.c.e
            public final void a(com.badlogic.gdx.g.a.f event, float xAmount) {
                LevelSelectScreen.this.showEpisode(LevelSelectScreen.currentEpisode - 1, true);
            }
        });
        showEpisode(currentEpisode, false);
        if (MrTocGame.quietMode) {
            Iterator<LevelButton> it4 = this.levelButtons.iterator();
            while (it4.hasNext()) {
                it4.next().unlock();
            }
        }
        if (!MrTocGame.settings.isSpecialUnlocked()) {
            SpriteButton removeAdButton = new SpriteButton(MrTocGame.createImage("out/remove_ads"));
            addToMainStage(removeAdButton);
            removeAdButton.b((getStageWidth() - removeAdButton.j_2) - 20.0f);
            removeAdButton.c(75.0f);
            removeAdButton.a(new com.badlogic.gdx.g.a.c.e() {
                @Override // com.badlogic.gdx.g.a.c.e
                public final void a(com.badlogic.gdx.g.a.f event, float xAmount) {
                    final UpgradeDialog upgrade = new UpgradeDialog(LevelSelectScreen.this.getStageWidth(), LevelSelectScreen.this.getStageHeight());
                    LevelSelectScreen.this.addToMainStage(upgrade);
                    upgrade.a(new ActorEventListener() {
                        @Override // com.framework.ActorEventListener
                        protected final void onEvent(int i, com.badlogic.gdx.g.a.b_2 source) {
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
        rewardButton.b(20.0f);
        rewardButton.c(75.0f);
        rewardButton.a(new com.badlogic.gdx.g.a.c.e() {
            @Override // com.badlogic.gdx.g.a.c.e
            public final void a(com.badlogic.gdx.g.a.f event, float xAmount) {
                LevelSelectScreen.this.rewardDialog = new RewardDialog(LevelSelectScreen.this.getStageWidth(), LevelSelectScreen.this.getStageHeight());
                LevelSelectScreen.this.addToOverlay(LevelSelectScreen.this.rewardDialog);
                LevelSelectScreen.this.rewardDialog.a(new ActorEventListener() {
                    @Override // com.framework.ActorEventListener
                    protected final void onEvent(int i, com.badlogic.gdx.g.a.b_2 source) {
                        if (i == 1) {
                            LevelSelectScreen.this.refreshActor(LevelSelectScreen.this.rewardDialog);
                            LevelSelectScreen.this.rewardDialog = null;
                            LevelSelectScreen.this.episodePager.gemCountLabel.a("" + MrTocGame.settings.getWhiteGems());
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
    @Override // com.bravotix.BaseScreen
    public final void onResume() {
        if (this.rewardDialog != null) {
            RewardDialog rewardDialog = this.rewardDialog;
            if (RewardDialog.enableLogin) {
                RewardDialog.enableLogin = false;
                MrTocGame.settings.setWhiteGems(MrTocGame.settings.getWhiteGems() + 3);
                MrTocGame.trackEvent("reward_video");
            }
            if (RewardDialog.enableShare && !MrTocGame.settings.isFacebookLiked()) {
                RewardDialog.enableShare = false;
                MrTocGame.settings.setWhiteGems(MrTocGame.settings.getWhiteGems() + 5);
                MrTocGame.settings.prefs.a("fblg", true);
                MrTocGame.trackEvent("reward_fb_login");
            }
            if (RewardDialog.enableDebug && !MrTocGame.settings.wasRewardWatched()) {
                RewardDialog.enableDebug = false;
                MrTocGame.settings.setWhiteGems(MrTocGame.settings.getWhiteGems() + 5);
                MrTocGame.settings.prefs.a("rwshr", true);
                MrTocGame.trackEvent("reward_fb_share");
            }
            rewardDialog.rebuildItems();
        }
        super.onResume();
    }

    private void showEpisode(int episode, boolean animate) {
        com.badlogic.gdx.g.a.b.e nextImage = this.episodeBackgrounds.get(Integer.valueOf(episode));
        com.badlogic.gdx.g.a.b.e prevImage = null;
        com.badlogic.gdx.g.a.b.e nextTitle = this.episodeTitles.get(Integer.valueOf(episode));
        com.badlogic.gdx.g.a.b.e prevTitle = null;
        float newX = getStageWidth() * (1 - episode);
        if (currentEpisode != 0) {
            prevImage = this.episodeBackgrounds.get(Integer.valueOf(currentEpisode));
            prevTitle = this.episodeTitles.get(Integer.valueOf(currentEpisode));
        }
        if (!animate) {
            if (prevImage != null) {
                prevImage.b(1.0f, 1.0f, 1.0f, 0.0f);
            }
            nextImage.b(1.0f, 1.0f, 1.0f, 1.0f);
            if (prevTitle != null) {
                prevTitle.b(1.0f, 1.0f, 1.0f, 0.0f);
            }
            if (nextTitle != null) {
                nextTitle.b(1.0f, 1.0f, 1.0f, 1.0f);
            }
            this.contentGroup.b(newX);
        } else {
            prevImage.a(com.badlogic.gdx.g.a.a.a_2.a(0.0f, 0.4f));
            nextImage.a(com.badlogic.gdx.g.a.a.a_2.a(1.0f, 0.4f));
            if (prevTitle != null) {
                prevTitle.a(com.badlogic.gdx.g.a.a.a_2.a(0.0f, 0.4f));
            }
            if (nextTitle != null) {
                nextTitle.a(com.badlogic.gdx.g.a.a.a_2.a(1.0f, 0.4f));
            }
            this.contentGroup.a(com.badlogic.gdx.g.a.a.a_2.a(newX, this.contentGroup.i_2, 0.4f, com.badlogic.gdx.math.f.b));
        }
        this.prevButton.f_3 = true;
        this.nextButton.f_3 = true;
        if (episode == 1) {
            this.prevButton.f_3 = false;
        }
        if (episode == this.episodeCount) {
            this.nextButton.f_3 = false;
        }
        currentEpisode = episode;
        if (this.episodePager.activeTab) {
            hidePager(true);
        }
    }

    private void hidePager(boolean animate) {
        this.pagerOpen = false;
        if (animate) {
            this.episodePager.a(com.badlogic.gdx.g.a.a.a_2.a(0.0f, (-this.episodePager.k_2) + 60.0f, 0.5f, com.badlogic.gdx.math.f.b));
        } else {
            this.episodePager.c((-this.episodePager.k_2) + 60.0f);
        }
        this.episodePager.selectNormal();
    }

    // Adds an episode page with a 2x3 grid of level buttons; returns the width of one button row
    private float addEpisode(int episode, com.badlogic.gdx.g.a.b.e image, com.badlogic.gdx.g.a.b.e title) {
        addToMainStage(image);
        fitActor(image, false);
        image.b(11.0f, 1.0f, 1.0f, 0.0f);
        image.c(getStageHeight() - image.k_2);
        addToMainStage(title);
        centerHorizontally(title);
        title.c(getStageHeight() - 80.0f);
        title.b(1.0f, 1.0f, 1.0f, 0.0f);
        this.episodeBackgrounds.put(Integer.valueOf(episode), image);
        this.episodeTitles.put(Integer.valueOf(episode), title);
        this.episodeCount++;
        int level = 1;
        float offsetX = getStageWidth() * (episode - 1);
        com.badlogic.gdx.utils.a_2 newButtons = new com.badlogic.gdx.utils.a_2();
        float pw = 0.0f;
        float ph = 0.0f;
        float allWidth = 0.0f;
        for (int r = 0; r < 2; r++) {
            for (int c = 0; c < 3; c++) {
                LevelButton button = new LevelButton(episode, level, getStageWidth());
                this.contentGroup.b(button);
                if (MrTocGame.debugFlag) {
                    button.a(button.j_2 * c, getStageHeight() - (r * (button.k_2 - 20.0f)) - button.k_2 - 60.0f);
                } else {
                    button.a(button.j_2 * c, getStageHeight() - (r * button.k_2) - button.k_2);
                }
                button.b(offsetX, 0.0f);
                this.levelButtons.a(button);
                newButtons.a(button);
                button.a(this.touchListener);
                level++;
                if (pw == 0.0f) {
                    pw = button.j_2;
                    ph = button.k_2;
                }
                if (r == 0) {
                    allWidth += pw;
                }
            }
        }
        float dx = (getStageWidth() - (3.0f * pw)) / 2.0f;
        float dy = 30.0f + ((getStageHeight() - (2.0f * ph)) / 2.0f);
        Iterator<LevelButton> it = newButtons.iterator();
        while (it.hasNext()) {
            it.next().b(dx, -dy);
        }
        return allWidth;
    }

    @Override // com.bravotix.BaseScreen
    public final void onMessage(String msg) {
        if (msg.equals("level_selected")) {
            notifySelection(1);
        } else if (msg.equals("exit")) {
            notifySelection(2);
        }
    }

    @Override // com.bravotix.BaseScreen, com.badlogic.gdx.a_2
    public final boolean a(int keycode) {
        if (keycode == 4 || keycode == 131) {
            if (this.pagerOpen) {
                hidePager(true);
                return true;
            }
            notifySelection(2);
            return true;
        }
        return super.a(keycode);
    }
}
