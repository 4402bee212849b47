package com.fendeto.games.mrtoc.level;

import com.fendeto.games.mrtoc.MrTocGame;

public final class TalkDialog extends com.badlogic.gdx.scenes.scene2d.Group {
	int messageIndex = 0;

	DialogCallback callback;
	private com.badlogic.gdx.scenes.scene2d.ui.TextField.TextFieldStyle labelStyle;
	private com.badlogic.gdx.scenes.scene2d.ui.TextArea answerLabel, resultLabel;
	private com.badlogic.gdx.scenes.scene2d.ui.TextArea questionLabel;
	private com.badlogic.gdx.scenes.scene2d.ui.Image dimmer, heroIcon, opponentIcon, panel;
	private boolean finished;
	Signpost level;

	public TalkDialog(final Signpost level, final float levelW, final float levelH,
			DialogCallback callback) {
		transform = false;
		setSize(levelW, levelH);
		this.callback = callback;
		this.level = level;
		com.badlogic.gdx.graphics.Pixmap cursor = new com.badlogic.gdx.graphics.Pixmap(2, 2,
				com.badlogic.gdx.graphics.Pixmap.Format.RGBA8888);
		cursor.a(0.8f);
		cursor.a(2, 2);
		dimmer = new com.badlogic.gdx.scenes.scene2d.ui.Image(new com.badlogic.gdx.graphics.Texture(cursor));
		dimmer.setSize(width, height);
		cursor.dispose();
		addActor(dimmer);

		com.badlogic.gdx.graphics.g2d.NinePatch background = new com.badlogic.gdx.graphics.g2d.NinePatch(MrTocGame
				.atlas.findRegion("talk_screen_bg"), 45, 45, 45, 45);
		panel = new com.badlogic.gdx.scenes.scene2d.ui.Image(background);
		panel.setSize(656, 430);
		addActor(panel);
		panel.setX((width - panel.width) / 2);
		panel.setY((height - panel.height) / 2);

		opponentIcon = level.icon;
		heroIcon = new com.badlogic.gdx.scenes.scene2d.ui.Image(MrTocGame.atlas.findRegion("hero_icon"));
		addActor(heroIcon);
		heroIcon.setPosition(panel.x + 10, panel.y + 10);
		addActor(opponentIcon);
		opponentIcon.setPosition(panel.x + panel.width - opponentIcon.width
				- 10, heroIcon.y);

		labelStyle = new com.badlogic.gdx.scenes.scene2d.ui.TextField.TextFieldStyle();
		labelStyle.font = MrTocGame.largeFont;
		labelStyle.fontColor = new com.badlogic.gdx.graphics.Color(0x5f6831ff);

		questionLabel = new com.badlogic.gdx.scenes.scene2d.ui.TextArea("", labelStyle);
		questionLabel.setWidth(390);
		questionLabel.setHeight(192);
		questionLabel.setY(panel.y + 138);
		questionLabel.setX(panel.x + 50);
		addActor(questionLabel);
		questionLabel.touchable = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;

		answerLabel = new com.badlogic.gdx.scenes.scene2d.ui.TextArea("", labelStyle);
		answerLabel.setWidth(390);
		answerLabel.setHeight(192);
		answerLabel.setY(panel.y + 138);
		answerLabel.setX(panel.getRight() - answerLabel.width
				- 50);
		addActor(answerLabel);
		answerLabel.touchable = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;

		advance();

		addListener(new com.badlogic.gdx.scenes.scene2d.utils.ClickListener() {
			@Override
			public final boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y,
					int pointer, int button) {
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
		if (messageIndex >= level.entries.size) {
			finished = true;
			if (level.selected == null) {
				callback.onDone();
				return;
			} else {
				questionLabel.visible = false;
				answerLabel.visible = false;
				resultLabel = new com.badlogic.gdx.scenes.scene2d.ui.TextArea(
						level.selected.message, this.labelStyle);
				resultLabel.setWidth(390);
				resultLabel.setHeight(192);
				resultLabel.setY(panel.y + 138);
				resultLabel.setX((width - resultLabel.width) / 2);
				addActor(resultLabel);
				resultLabel
						.touchable = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;

				heroIcon.visible = false;
				opponentIcon.visible = true;

				com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle style = new com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle();
				style.font = labelStyle.font;
				style.fontColor = labelStyle.fontColor;
				com.badlogic.gdx.scenes.scene2d.ui.TextButton yesButton = new com.badlogic.gdx.scenes.scene2d.ui.TextButton(
						level.selected.yesText,
						style);
				addActor(yesButton);
				yesButton.setPosition((width / 2)
						+ 60, resultLabel.y);
				yesButton
						.addListener(new com.badlogic.gdx.scenes.scene2d.utils.ClickListener() {
							@Override
							public final void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event,
									float x, float y) {
								level.selected.confirm();
								callback.onDone();
							}
						});
				com.badlogic.gdx.scenes.scene2d.ui.TextButton noButton = new com.badlogic.gdx.scenes.scene2d.ui.TextButton(
						level.selected.noText, style);
				addActor(noButton);
				noButton.setPosition((width / 2)
						- noButton.width - 60,
						yesButton.y);
				noButton
						.addListener(new com.badlogic.gdx.scenes.scene2d.utils.ClickListener() {
							@Override
							public final void clicked(
									com.badlogic.gdx.scenes.scene2d.InputEvent event,
									float x, float y) {
								callback.onDone();
							}
						});
			}
		} else {
			ItemEntry entry = level.entries.get(messageIndex);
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
