package com.fendeto.games.mrtoc.level;

import com.bravotix.WorldSize;
import com.fendeto.games.mrtoc.MrTocGame;

public final class HintPanel extends com.badlogic.gdx.scenes.scene2d.Group {
	com.badlogic.gdx.scenes.scene2d.ui.Image background, panel, icon;
	ConfirmListener callback;
	HintSign layer;

	public HintPanel(HintSign layer,
			ConfirmListener callback) {
		transform = false;
		this.layer = layer;
		layer.confirmButton = this;
		this.callback = callback;

		// the hint sign's message over the dimmed level; a touch anywhere closes it
		setSize(WorldSize.viewWidth, WorldSize.viewHeight);
		com.badlogic.gdx.graphics.Pixmap cursor = new com.badlogic.gdx.graphics.Pixmap(2, 2,
				com.badlogic.gdx.graphics.Pixmap.Format.RGBA8888);
		cursor.a(0.8f);
		cursor.a(2, 2);
		background = new com.badlogic.gdx.scenes.scene2d.ui.Image(new com.badlogic.gdx.graphics.Texture(cursor));
		background.setSize(width, height);
		cursor.dispose();
		addActor(background);

		panel = new com.badlogic.gdx.scenes.scene2d.ui.Image(new com.badlogic.gdx.graphics.g2d.NinePatch(MrTocGame
				.atlas.findRegion("talk_screen_bg"), 45, 45, 45, 45));
		panel.setSize(656, 430);
		addActor(panel);
		panel.setX((width - panel.width) / 2);
		panel.setY((height - panel.height) / 2);

		com.badlogic.gdx.scenes.scene2d.ui.TextField.TextFieldStyle style = new com.badlogic.gdx.scenes.scene2d.ui.TextField.TextFieldStyle();
		style.font = MrTocGame.largeFont;
		style.fontColor = new com.badlogic.gdx.graphics.Color(0x5f6831ff);
		if (layer.hintTitle != null) {
			com.badlogic.gdx.scenes.scene2d.ui.Label title = com.bravotix.UiFactory.createLabel(layer.hintTitle,
					MrTocGame.largeFont, new com.badlogic.gdx.graphics.Color(0xcb0707ff));
			addActor(title);
			title.setPosition((width - title.width) / 2, panel.getTop() - title.height - 40);
		}
		if (layer.hintImage != null) {
			icon = layer.hintImage;
			addActor(icon);
			icon.setPosition((width - icon.width) / 2, (height - icon.height) / 2);
		}
		if (layer.hintText != null) {
			com.badlogic.gdx.scenes.scene2d.ui.TextArea text = new com.badlogic.gdx.scenes.scene2d.ui.TextArea(layer.hintText, style);
			text.setSize(560, 260);
			addActor(text);
			text.setPosition((width - text.width) / 2, panel.y + 80);
			text.touchable = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
		}
		com.badlogic.gdx.scenes.scene2d.ui.Label close = com.bravotix.UiFactory.createLabel(MrTocGame.touchControls
				? "Touch anywhere to close" : "Press space to close", MrTocGame.smallFont,
				new com.badlogic.gdx.graphics.Color(0x5f6831ff));
		addActor(close);
		close.setPosition((width - close.width) / 2, panel.y + 30);

		addListener(new ConfirmTouchListener(this));
	}
}
