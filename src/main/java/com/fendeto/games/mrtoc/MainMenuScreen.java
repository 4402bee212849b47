package com.fendeto.games.mrtoc;

import com.bravotix.BaseScreen;
import com.framework.ActorEventListener;

public final class MainMenuScreen extends BaseScreen {
    SoundSettingsDialog levelPanel;
    FollowUsDialog infoPanel;

    private com.badlogic.gdx.g.a.b.f playButton;
    private com.badlogic.gdx.g.a.b.f backButton;
    private com.badlogic.gdx.g.a.b.f settingsButton;
    private com.badlogic.gdx.g.a.b.f twitterButton;

    @Override
    public final void buildScreen() {
        addAndFit(new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("bgs/intro_bg")), false);

        final com.badlogic.gdx.g.a.b.e title = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("out/title"));
        centerHorizontally(title);
        addToMainStage(title);
        title.c(getStageHeight() + 10);
        title.a(com.badlogic.gdx.g.a.a.a_2.a(title.h_2, getStageHeight() - title.k_2, .5f, com.badlogic.gdx.math.f.I));

        com.badlogic.gdx.g.a.c.o playButtonOut = new com.badlogic.gdx.g.a.c.o(MrTocGame.atlas.a("out/play"));
        com.badlogic.gdx.g.a.c.o playButtonDown = new com.badlogic.gdx.g.a.c.o(MrTocGame.atlas.a("out/play_down"));
        playButton = new com.badlogic.gdx.g.a.b.f(playButtonOut, playButtonDown);
        centerHorizontally(playButton);
        playButton.c(60);
        playButton.a(new com.badlogic.gdx.g.a.c.e() {
            @Override
            public void a(com.badlogic.gdx.g.a.f event, float x) {
                notifySelection(1);
            }
        });

        backButton = new com.badlogic.gdx.g.a.b.f(new com.badlogic.gdx.g.a.c.o(MrTocGame.atlas.a("out/back_btn")),
                new com.badlogic.gdx.g.a.c.o(MrTocGame.atlas.a("out/back_btn_down")));
        addToMainStage(backButton);
        backButton.a(6f, getStageHeight() - backButton.k_2 - 6f);
        backButton.a(new com.badlogic.gdx.g.a.c.e() {
            @Override
            public void a(com.badlogic.gdx.g.a.f event, float x) {
                fadeOut();
            }
        });

        levelPanel = new SoundSettingsDialog(getStageWidth(), getStageHeight());
        centerVertically(levelPanel);
        centerHorizontallyRounded(levelPanel);

        settingsButton = new com.badlogic.gdx.g.a.b.f(new com.badlogic.gdx.g.a.c.o(MrTocGame.atlas.a("out/settings")),
                new com.badlogic.gdx.g.a.c.o(MrTocGame.atlas.a("out/settings_down")));
        addToMainStage(settingsButton);
        settingsButton.a(getStageWidth() - settingsButton.j_2 - 6, backButton.i_2);
        settingsButton.a(new com.badlogic.gdx.g.a.c.e() {
            @Override
            public void a(com.badlogic.gdx.g.a.f event, float x) {
                if (levelPanel.b==null) {
                    addToMainStage(levelPanel);
                } else {
                    revalidateActor(levelPanel);
                }
            }
        });

        twitterButton = new com.badlogic.gdx.g.a.b.f(new com.badlogic.gdx.g.a.c.o(MrTocGame.atlas.a("out/twitter")), new com.badlogic.gdx.g.a.c.o(MrTocGame.atlas.a("out/twitter_down")));
        twitterButton.a(new com.badlogic.gdx.g.a.c.e() {
            @Override
            public void a(com.badlogic.gdx.g.a.f event, float x) {
                addToMainStage(infoPanel);
            }
        });

        infoPanel = new FollowUsDialog(getStageWidth(), getStageHeight());
        infoPanel.a(new ActorEventListener() {
            @Override
            protected void onEvent(int button, com.badlogic.gdx.g.a.b_2 actor) {
                if (button == 1) {
                    notifySelection(3);
                }
            }
        });

        addToMainStage(twitterButton);
        centerHorizontally(twitterButton);
        twitterButton.c(getStageHeight() - title.k_2 - twitterButton.k_2 - 20);

        MrTocGame.audio.playSound("clink");

        showText("show_play_btn", .6f);
    }

    @Override
    public void onMessage(String message) {
        if (message.equals("show_play_btn")) {
            addToMainStage(playButton);
            playButton.b(1f, 1f, 1f, 0f);
            playButton.a(com.badlogic.gdx.g.a.a.a_2.a(1f, .3f));
            MrTocGame.audio.playSound("clink2");
            showText("play_music", .6f);
        } else
            if (message.equals("play_clicked")) {
            notifySelection(1);
        } else
        if (message.equals("play_music")) {
            MrTocGame.audio.playMusic("intro");
        } else
        if (message.equals("exit")) {
            notifySelection(2);
        }
    }

    @Override
    public boolean a(int keycode) {
        // 4 is the Android back key, 131 is Escape
        if (keycode == 4 || keycode == 131) {
            if (levelPanel.b != null) {
                revalidateActor(levelPanel);
            } else
            if (infoPanel.b != null) {
                revalidateActor(infoPanel);
            } else {
                fadeOut();
            }
        }

        return super.a(keycode);
    }

    final void fadeOut() {
        showText("exit", .5f);

        // white overlay that fades in over the whole stage
        com.badlogic.gdx.graphics.m screenGrabber = new com.badlogic.gdx.graphics.m(2, 2, com.badlogic.gdx.graphics.o.RGBA8888);
        screenGrabber.a(1f);
        screenGrabber.a(2, 2);

        com.badlogic.gdx.g.a.b.e stageScreen = new com.badlogic.gdx.g.a.b.e(new com.badlogic.gdx.graphics.r(screenGrabber));
        stageScreen.c(getStageWidth(), getStageHeight());
        screenGrabber.c();

        stageScreen.b(1f, 1f, 1f, 0f);

        addToOverlay(stageScreen);
        stageScreen.a(com.badlogic.gdx.g.a.a.a_2.a(1f, .5f));
    }
}
