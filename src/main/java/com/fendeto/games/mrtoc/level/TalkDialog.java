/*
 * A modal conversation overlay built for a Signpost. It shows the post's entries one at a time,
 * with hero lines on the left and the opponent's on the right, and advances on each touch. After
 * the last entry, it either reports done through the DialogCallback or shows the post's selected
 * item message with yes/no buttons. Yes confirms the item, and both buttons end the dialog. The
 * finished flag makes further touches do nothing.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextArea;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.fendeto.games.mrtoc.MrTocGame;

public final class TalkDialog extends Group {
	/**
	 * This index into level.entries is advanced by the touch listener before each advance call.
	 */
	int messageIndex = 0;

	DialogCallback callback;
	private TextField.TextFieldStyle labelStyle;
	private TextArea answerLabel, resultLabel;
	private TextArea questionLabel;
	private Image dimmer, heroIcon, opponentIcon, panel;
	private boolean finished;
	Signpost level;

	public TalkDialog(final Signpost level, final float levelW, final float levelH,
			DialogCallback callback) {
		transform = false;
		setSize(levelW, levelH);
		this.callback = callback;
		this.level = level;
		Pixmap cursor = new Pixmap(2, 2,
				Pixmap.Format.RGBA8888);
		cursor.a(0.8f);
		cursor.a(2, 2);
		dimmer = new Image(new Texture(cursor));
		dimmer.setSize(width, height);
		cursor.dispose();
		addActor(dimmer);

		NinePatch background = new NinePatch(MrTocGame
				.atlas.findRegion("talk_screen_bg"), 45, 45, 45, 45);
		panel = new Image(background);
		panel.setSize(656, 430);
		addActor(panel);
		panel.setX((width - panel.width) / 2);
		panel.setY((height - panel.height) / 2);

		// The post's own icon image is reused. Adding it here moves it from any previous parent
		// into this group.
		opponentIcon = level.icon;
		heroIcon = new Image(MrTocGame.atlas.findRegion("hero_icon"));
		addActor(heroIcon);
		heroIcon.setPosition(panel.x + 10, panel.y + 10);
		addActor(opponentIcon);
		// The opponent icon is right-aligned 10 pixels inside the panel, level with the hero icon.
		opponentIcon.setPosition(panel.x + panel.width - opponentIcon.width
				- 10, heroIcon.y);

		labelStyle = new TextField.TextFieldStyle();
		labelStyle.font = MrTocGame.largeFont;
		labelStyle.fontColor = new Color(0x5f6831ff);

		questionLabel = new TextArea("", labelStyle);
		questionLabel.setWidth(390);
		questionLabel.setHeight(192);
		questionLabel.setY(panel.y + 138);
		questionLabel.setX(panel.x + 50);
		addActor(questionLabel);
		questionLabel.touchable = Touchable.disabled;

		answerLabel = new TextArea("", labelStyle);
		answerLabel.setWidth(390);
		answerLabel.setHeight(192);
		answerLabel.setY(panel.y + 138);
		// The answer area is right-aligned 50 pixels inside the panel. With the panel at x 312,
		// the answer starts at 968 - 390 - 50 = 528. The two areas overlap, but only one is ever
		// visible.
		answerLabel.setX(panel.getRight() - answerLabel.width
				- 50);
		addActor(answerLabel);
		answerLabel.touchable = Touchable.disabled;

		// The first entry is shown before any touch.
		advance();

		addListener(new ClickListener() {
			@Override
			public final boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Touches on the yes/no buttons also bubble up here. Because finished is already
				// set by then, they only bump the index.
				messageIndex++;
				advance();
				return true;
			}
		});
	}

	final void advance() {
		if (finished) {
			return;
		}
		// With no entries, this branch runs during construction. If nothing is selected, the
		// callback fires before the constructor returns.
		if (messageIndex >= level.entries.size) {
			finished = true;
			if (level.selected == null) {
				callback.onDone();
				return;
			} else {
				questionLabel.visible = false;
				answerLabel.visible = false;
				resultLabel = new TextArea(
						level.selected.message, this.labelStyle);
				resultLabel.setWidth(390);
				resultLabel.setHeight(192);
				resultLabel.setY(panel.y + 138);
				// The result text is centred across the group rather than placed on one side.
				resultLabel.setX((width - resultLabel.width) / 2);
				addActor(resultLabel);
				resultLabel
						.touchable = Touchable.disabled;

				heroIcon.visible = false;
				opponentIcon.visible = true;

				TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
				style.font = labelStyle.font;
				style.fontColor = labelStyle.fontColor;
				TextButton yesButton = new TextButton(
						level.selected.yesText,
						style);
				addActor(yesButton);
				// The yes button sits 60 pixels right of centre and the no button 60 pixels left
				// of it, both on the result text's row.
				yesButton.setPosition((width / 2)
						+ 60, resultLabel.y);
				yesButton
						.addListener(new ClickListener() {
							@Override
							public final void clicked(InputEvent event,
									float x, float y) {
								// The item is confirmed before the callback, so the caller sees
								// its effect when closing the dialog.
								level.selected.confirm();
								callback.onDone();
							}
						});
				TextButton noButton = new TextButton(
						level.selected.noText, style);
				addActor(noButton);
				noButton.setPosition((width / 2)
						- noButton.width - 60,
						yesButton.y);
				noButton
						.addListener(new ClickListener() {
							@Override
							public final void clicked(
									InputEvent event,
									float x, float y) {
								callback.onDone();
							}
						});
			}
		} else {
			ItemEntry entry = level.entries.get(messageIndex);
			// The entry's visible flag picks the speaker. True shows the hero's side, false shows
			// the opponent's.
			if (entry.visible) {
				heroIcon.visible = true;
				opponentIcon.visible = false;
				answerLabel.visible = false;
				questionLabel.visible = true;
				questionLabel.setText(entry.text);
			} else {
				heroIcon.visible = false;
				opponentIcon.visible = true;
				answerLabel.visible = true;
				questionLabel.visible = false;
				answerLabel.setText(entry.text);
			}
		}
	}
}
