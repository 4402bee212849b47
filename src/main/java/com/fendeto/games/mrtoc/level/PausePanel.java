/*
 * A 504 by 316 pause dialog with a title, Resume and Exit buttons, and Music and Sound ON/OFF
 * switches. Resume fires ActorEvent 1 and Exit fires ActorEvent 2. The switches read the saved
 * settings to choose their starting text and colour. A touch flips both the setting and the audio
 * state and updates the label in place.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.ActorEvent;

public final class PausePanel extends Group {
	public PausePanel() {
		setSize(504, 316);
		NinePatch panel = new NinePatch(
				MrTocGame.atlas.findRegion("pause_dialog_bg"), 40, 40, 40, 40);
		Image bg = new Image(panel);
		addActor(bg);
		bg.setSize(504, 316);
		Image label = new Image(MrTocGame.atlas.findRegion("paused"));
		addActor(label);
		// Places the title image 85 units below the top edge, at y 231, centred across the dialog.
		label.setY(height - 85);
		label.setX((width - label.width) / 2);
		
		TextButton.TextButtonStyle style;
		TextButton button;
		style = new TextButton.TextButtonStyle();
		style.font = MrTocGame.largeFont;
		style.fontColor = new Color(0x1F1D14FF);
		
		button = new TextButton("Resume", style);
		// Resume sits 28 units in from the bottom-right corner and Exit 28 units in from the
		// bottom-left.
		button.setPosition(width - button.width - 28, 28);
		addActor(button);
		button.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				PausePanel.this.fire(new ActorEvent(1));
			}
		});
		
		button = new TextButton("Exit", style);
		button.setPosition(28, 28);
		addActor(button);
		button.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				PausePanel.this.fire(new ActorEvent(2));
			}
		});
		
		Label.LabelStyle label_style = new Label.LabelStyle();
		label_style.font = MrTocGame.largeFont;
		label_style.fontColor = new Color(0x1F1D14FF);
		Label music_label;
		music_label = new Label("Music", label_style);
		addActor(music_label);
		music_label.setPosition(132, 172);
		Label sound_label;
		sound_label = new Label("Sound", label_style);
		addActor(sound_label);
		// Sound sits 52 units below Music, at y 120, and each switch shares the y of its label at
		// x 289.
		sound_label.setPosition(132, music_label.y - 52);
		Label.LabelStyle onoff_style = new Label.LabelStyle();
		onoff_style.font = label_style.font;
		
		Label switch1;
		if (MrTocGame.settings.isMusicOn()) {
			// ON uses the highlight colour; OFF uses the same dark colour as the other text.
			onoff_style.fontColor = new Color(0xCB0707FF);
			switch1 = new Label("ON", onoff_style);
		} else {
			onoff_style.fontColor = new Color(0x1F1D14FF);
			switch1 = new Label("OFF", onoff_style);
		}
		switch1.setPosition(289, music_label.y);
		addActor(switch1);
		switch1.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Turning off saves the setting before muting, and turning on unmutes before
				// saving, so the audio change is bracketed by the settings call.
				if (MrTocGame.settings.isMusicOn()) {
					MrTocGame.settings.disableMusic();
					switch1.setText("OFF");
					switch1.style.fontColor = new Color(0x1F1D14FF);
					MrTocGame.audio.muteMusic();
				} else {
					MrTocGame.audio.unmuteMusic();
					MrTocGame.settings.enableMusic();
					switch1.setText("ON");
					switch1.style.fontColor = new Color(0xCB0707FF);
				}
				// Returning true claims the touch, so the label acts on touch-down, not on
				// release.
				return true;
			}
		});
		
		Label switch2;
		// A fresh style keeps the two switches from sharing one whose colour each listener
		// changes.
		onoff_style = new Label.LabelStyle();
		onoff_style.font = label_style.font;
		if (MrTocGame.settings.isSoundOn()) {
			onoff_style.fontColor = new Color(0xCB0707FF);
			switch2 = new Label("ON", onoff_style);
		} else {
			onoff_style.fontColor = new Color(0x1F1D14FF);
			switch2 = new Label("OFF", onoff_style);
		}
		switch2.setPosition(289, sound_label.y);
		addActor(switch2);
		switch2.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (MrTocGame.settings.isSoundOn()) {
					MrTocGame.settings.disableSound();
					switch2.setText("OFF");
					switch2.style.fontColor = new Color(0x1F1D14FF);
					MrTocGame.audio.setSoundEnabled(false);
				} else {
					MrTocGame.audio.setSoundEnabled(true);
					MrTocGame.settings.enableSound();
					switch2.setText("ON");
					switch2.style.fontColor = new Color(0xCB0707FF);
				}
				return true;
			}
		});
	}
}
