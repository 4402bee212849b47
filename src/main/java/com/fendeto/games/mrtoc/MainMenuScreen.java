/*
 * Builds the main menu on top of BaseScreen: a bouncing title, back, settings and follow buttons,
 * a sound settings dialog and a follow-us dialog. The keys passed to showText match the cases
 * onMessage handles, and they chain: show_play_btn fades in the play button and queues play_music.
 * Outcomes go out through notifySelection, with 1 for play, 2 for exit after the fade-out, and 3
 * for the follow dialog's button 1. The back or Escape key closes an open dialog first and only
 * fades out when none is shown.
 */
package com.fendeto.games.mrtoc;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.bravotix.BaseScreen;
import com.framework.ActorEventListener;

public final class MainMenuScreen extends BaseScreen {
    /**
     * keyDown reads both panels' parent fields, so buildScreen must run before any key arrives.
     */
    SoundSettingsDialog settingsPanel;
    FollowUsDialog infoPanel;

    private ImageButton playButton;
    private ImageButton backButton;
    private ImageButton settingsButton;
    private ImageButton twitterButton;

    @Override
    public final void buildScreen() {
        addAndFit(new Image(MrTocGame.atlas.findRegion("bgs/intro_bg")), false);

        final Image title = new Image(MrTocGame.atlas.findRegion("out/title"));
        centerHorizontally(title);
        addToMainStage(title);
        // The title starts 10px above the stage and drops to the top edge over 0.5s with a bounce.
        title.setY(getStageHeight() + 10);
        title.addAction(Actions.moveTo(title.x, getStageHeight() - title.height, .5f, Interpolation.bounceOut));

        TextureRegionDrawable playButtonOut = new TextureRegionDrawable(MrTocGame.atlas.findRegion("out/play"));
        TextureRegionDrawable playButtonDown = new TextureRegionDrawable(MrTocGame.atlas.findRegion("out/play_down"));
        playButton = new ImageButton(playButtonOut, playButtonDown);
        centerHorizontally(playButton);
        // The play button is positioned here but stays off the stage until the show_play_btn
        // message adds it.
        playButton.setY(60);
        playButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                notifySelection(1);
            }
        });

        backButton = new ImageButton(new TextureRegionDrawable(MrTocGame.atlas.findRegion("out/back_btn")),
                new TextureRegionDrawable(MrTocGame.atlas.findRegion("out/back_btn_down")));
        addToMainStage(backButton);
        // The back button sits in the top-left corner with a 6px inset.
        backButton.setPosition(6f, getStageHeight() - backButton.height - 6f);
        backButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                fadeOut();
            }
        });

        // A single panel is created and reused, being added to or revalidated on the stage as
        // needed.
        settingsPanel = new SoundSettingsDialog(getStageWidth(), getStageHeight());
        centerVertically(settingsPanel);
        centerHorizontallyRounded(settingsPanel);

        settingsButton = new ImageButton(new TextureRegionDrawable(MrTocGame.atlas.findRegion("out/settings")),
                new TextureRegionDrawable(MrTocGame.atlas.findRegion("out/settings_down")));
        addToMainStage(settingsButton);
        settingsButton.setPosition(getStageWidth() - settingsButton.width - 6, backButton.y);
        settingsButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // A null parent means the panel is not on the stage, so the first click adds it;
                // if it is already shown, it goes to revalidateActor, the same call keyDown makes.
                if (settingsPanel.parent==null) {
                    addToMainStage(settingsPanel);
                } else {
                    revalidateActor(settingsPanel);
                }
            }
        });

        twitterButton = new ImageButton(new TextureRegionDrawable(MrTocGame.atlas.findRegion("out/twitter")), new TextureRegionDrawable(MrTocGame.atlas.findRegion("out/twitter_down")));
        twitterButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // infoPanel is assigned further down, but clicks only arrive after buildScreen has
                // finished. Unlike the settings button, no parent check is made here.
                addToMainStage(infoPanel);
            }
        });

        infoPanel = new FollowUsDialog(getStageWidth(), getStageHeight());
        infoPanel.addListener(new ActorEventListener() {
            @Override
            protected void onEvent(int button, Actor actor) {
                // Only button code 1 from the dialog is forwarded, as selection 3.
                if (button == 1) {
                    notifySelection(3);
                }
            }
        });

        addToMainStage(twitterButton);
        centerHorizontally(twitterButton);
        // The follow button sits under the title with a 20px gap.
        twitterButton.setY(getStageHeight() - title.height - twitterButton.height - 20);

        MrTocGame.audio.playSound("clink");

        showText("show_play_btn", .6f);
    }

    @Override
    public void onMessage(String message) {
        if (message.equals("show_play_btn")) {
            addToMainStage(playButton);
            // The button starts fully transparent and fades in over 0.3s.
            playButton.setColor(1f, 1f, 1f, 0f);
            playButton.addAction(Actions.alpha(1f, .3f));
            MrTocGame.audio.playSound("clink2");
            // Music starts a further 0.6s later, so roughly 1.2s after buildScreen.
            showText("play_music", .6f);
        } else
            if (message.equals("play_clicked")) {
            notifySelection(1);
        } else
        if (message.equals("play_music")) {
            MrTocGame.audio.playMusic("intro");
        } else
        if (message.equals("exit")) {
            // This arrives 0.5s after fadeOut, the same length as the overlay's fade.
            notifySelection(2);
        }
    }

    @Override
    public boolean keyDown(int keycode) {
        // 4 is the Android back key, 131 is Escape
        if (keycode == 4 || keycode == 131) {
            // The settings panel takes priority, and only one panel is dealt with per key press.
            if (settingsPanel.parent != null) {
                revalidateActor(settingsPanel);
            } else
            if (infoPanel.parent != null) {
                revalidateActor(infoPanel);
            } else {
                fadeOut();
            }
        }

        // The key is passed to the base class in every case, including after a panel is handled.
        return super.keyDown(keycode);
    }

    final void fadeOut() {
        // The exit message and the overlay fade are both 0.5s, so the selection fires as the
        // overlay reaches full opacity.
        showText("exit", .5f);

        // white overlay that fades in over the whole stage
        Pixmap screenGrabber = new Pixmap(2, 2, Pixmap.Format.RGBA8888);
        screenGrabber.a(1f);
        screenGrabber.a(2, 2);

        Image stageScreen = new Image(new Texture(screenGrabber));
        stageScreen.setSize(getStageWidth(), getStageHeight());
        // The Texture already holds the pixel data, so the pixmap can be freed straight away.
        screenGrabber.dispose();

        // The overlay starts fully transparent and reaches full opacity over 0.5s on the overlay
        // layer.
        stageScreen.setColor(1f, 1f, 1f, 0f);

        addToOverlay(stageScreen);
        stageScreen.addAction(Actions.alpha(1f, .5f));
    }
}
