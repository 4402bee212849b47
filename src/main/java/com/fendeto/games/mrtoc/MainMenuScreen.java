package com.fendeto.games.mrtoc;

import com.bravotix.BaseScreen;
import com.framework.ActorEventListener;

public final class MainMenuScreen extends BaseScreen {
    SoundSettingsDialog settingsPanel;
    FollowUsDialog infoPanel;

    private com.badlogic.gdx.scenes.scene2d.ui.ImageButton playButton;
    private com.badlogic.gdx.scenes.scene2d.ui.ImageButton backButton;
    private com.badlogic.gdx.scenes.scene2d.ui.ImageButton settingsButton;
    private com.badlogic.gdx.scenes.scene2d.ui.ImageButton twitterButton;

    @Override
    public final void buildScreen() {
        addAndFit(new com.badlogic.gdx.scenes.scene2d.ui.Image(MrTocGame.atlas.findRegion("bgs/intro_bg")), false);

        final com.badlogic.gdx.scenes.scene2d.ui.Image title = new com.badlogic.gdx.scenes.scene2d.ui.Image(MrTocGame.atlas.findRegion("out/title"));
        centerHorizontally(title);
        addToMainStage(title);
        title.setY(getStageHeight() + 10);
        title.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(title.x, getStageHeight() - title.height, .5f, com.badlogic.gdx.math.Interpolation.bounceOut));

        com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable playButtonOut = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(MrTocGame.atlas.findRegion("out/play"));
        com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable playButtonDown = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(MrTocGame.atlas.findRegion("out/play_down"));
        playButton = new com.badlogic.gdx.scenes.scene2d.ui.ImageButton(playButtonOut, playButtonDown);
        centerHorizontally(playButton);
        playButton.setY(60);
        playButton.addListener(new com.badlogic.gdx.scenes.scene2d.utils.ClickListener() {
            @Override
            public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
                notifySelection(1);
            }
        });

        backButton = new com.badlogic.gdx.scenes.scene2d.ui.ImageButton(new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(MrTocGame.atlas.findRegion("out/back_btn")),
                new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(MrTocGame.atlas.findRegion("out/back_btn_down")));
        addToMainStage(backButton);
        backButton.setPosition(6f, getStageHeight() - backButton.height - 6f);
        backButton.addListener(new com.badlogic.gdx.scenes.scene2d.utils.ClickListener() {
            @Override
            public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
                fadeOut();
            }
        });

        settingsPanel = new SoundSettingsDialog(getStageWidth(), getStageHeight());
        centerVertically(settingsPanel);
        centerHorizontallyRounded(settingsPanel);

        settingsButton = new com.badlogic.gdx.scenes.scene2d.ui.ImageButton(new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(MrTocGame.atlas.findRegion("out/settings")),
                new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(MrTocGame.atlas.findRegion("out/settings_down")));
        addToMainStage(settingsButton);
        settingsButton.setPosition(getStageWidth() - settingsButton.width - 6, backButton.y);
        settingsButton.addListener(new com.badlogic.gdx.scenes.scene2d.utils.ClickListener() {
            @Override
            public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
                if (settingsPanel.parent==null) {
                    addToMainStage(settingsPanel);
                } else {
                    revalidateActor(settingsPanel);
                }
            }
        });

        twitterButton = new com.badlogic.gdx.scenes.scene2d.ui.ImageButton(new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(MrTocGame.atlas.findRegion("out/twitter")), new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(MrTocGame.atlas.findRegion("out/twitter_down")));
        twitterButton.addListener(new com.badlogic.gdx.scenes.scene2d.utils.ClickListener() {
            @Override
            public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
                addToMainStage(infoPanel);
            }
        });

        infoPanel = new FollowUsDialog(getStageWidth(), getStageHeight());
        infoPanel.addListener(new ActorEventListener() {
            @Override
            protected void onEvent(int button, com.badlogic.gdx.scenes.scene2d.Actor actor) {
                if (button == 1) {
                    notifySelection(3);
                }
            }
        });

        addToMainStage(twitterButton);
        centerHorizontally(twitterButton);
        twitterButton.setY(getStageHeight() - title.height - twitterButton.height - 20);

        MrTocGame.audio.playSound("clink");

        showText("show_play_btn", .6f);
    }

    @Override
    public void onMessage(String message) {
        if (message.equals("show_play_btn")) {
            addToMainStage(playButton);
            playButton.setColor(1f, 1f, 1f, 0f);
            playButton.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha(1f, .3f));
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
    public boolean keyDown(int keycode) {
        // 4 is the Android back key, 131 is Escape
        if (keycode == 4 || keycode == 131) {
            if (settingsPanel.parent != null) {
                revalidateActor(settingsPanel);
            } else
            if (infoPanel.parent != null) {
                revalidateActor(infoPanel);
            } else {
                fadeOut();
            }
        }

        return super.keyDown(keycode);
    }

    final void fadeOut() {
        showText("exit", .5f);

        // white overlay that fades in over the whole stage
        com.badlogic.gdx.graphics.Pixmap screenGrabber = new com.badlogic.gdx.graphics.Pixmap(2, 2, com.badlogic.gdx.graphics.Pixmap.Format.RGBA8888);
        screenGrabber.a(1f);
        screenGrabber.a(2, 2);

        com.badlogic.gdx.scenes.scene2d.ui.Image stageScreen = new com.badlogic.gdx.scenes.scene2d.ui.Image(new com.badlogic.gdx.graphics.Texture(screenGrabber));
        stageScreen.setSize(getStageWidth(), getStageHeight());
        screenGrabber.dispose();

        stageScreen.setColor(1f, 1f, 1f, 0f);

        addToOverlay(stageScreen);
        stageScreen.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha(1f, .5f));
    }
}
