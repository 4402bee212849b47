/*
 * Builds a full-view overlay group that shows a HintSign's optional title, image and text. The
 * parts are drawn in this order: a translucent background, then a nine-patch panel centred on the
 * view, then the sign's content, then a close prompt. The constructor also stores itself on the
 * sign's confirmButton field. Closing is handled by a ConfirmTouchListener attached to the whole
 * group.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextArea;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.bravotix.UiFactory;
import com.bravotix.WorldSize;
import com.fendeto.games.mrtoc.MrTocGame;

public final class HintPanel extends Group {
	Image background, panel, icon;
	ConfirmListener callback;
	HintSign layer;

	public HintPanel(HintSign layer,
			ConfirmListener callback) {
		// In scene2d, a Group with transform off draws its children without pushing its own
		// transform matrix. Any scale or rotation set on this group is therefore ignored.
		transform = false;
		this.layer = layer;
		// This back-reference lets the sign reach the panel it opened.
		layer.confirmButton = this;
		this.callback = callback;

		// the hint sign's message over the dimmed level; a touch anywhere closes it
		setSize(WorldSize.viewWidth, WorldSize.viewHeight);
		Pixmap cursor = new Pixmap(2, 2,
				Pixmap.Format.RGBA8888);
		cursor.a(0.8f);
		cursor.a(2, 2);
		background = new Image(new Texture(cursor));
		// This runs after setSize, so width and height here are the full view size.
		background.setSize(width, height);
		cursor.dispose();
		addActor(background);

		panel = new Image(new NinePatch(MrTocGame
				.atlas.findRegion("talk_screen_bg"), 45, 45, 45, 45));
		panel.setSize(656, 430);
		addActor(panel);
		// Centres the 656x430 panel. For a view 1280 wide, x = (1280 - 656) / 2 = 312.
		panel.setX((width - panel.width) / 2);
		panel.setY((height - panel.height) / 2);

		TextField.TextFieldStyle style = new TextField.TextFieldStyle();
		style.font = MrTocGame.largeFont;
		style.fontColor = new Color(0x5f6831ff);
		if (layer.hintTitle != null) {
			Label title = UiFactory.createLabel(layer.hintTitle,
					MrTocGame.largeFont, new Color(0xcb0707ff));
			addActor(title);
			// The title is centred on the view, with its top 40 pixels below the panel's top edge.
			title.setPosition((width - title.width) / 2, panel.getTop() - title.height - 40);
		}
		if (layer.hintImage != null) {
			icon = layer.hintImage;
			addActor(icon);
			// The image is centred on the whole view. Because the panel is centred too, the image
			// sits in the panel's middle.
			icon.setPosition((width - icon.width) / 2, (height - icon.height) / 2);
		}
		if (layer.hintText != null) {
			TextArea text = new TextArea(layer.hintText, style);
			text.setSize(560, 260);
			addActor(text);
			text.setPosition((width - text.width) / 2, panel.y + 80);
			// With touch disabled, touches go to the actors behind it and then bubble up to this
			// group's listener, so the text area cannot swallow them.
			text.touchable = Touchable.disabled;
		}
		// The prompt wording follows the input mode flag. It is placed 30 pixels above the panel's
		// bottom.
		Label close = UiFactory.createLabel(MrTocGame.touchControls
				? "Touch anywhere to close" : "Press space to close", MrTocGame.smallFont,
				new Color(0x5f6831ff));
		addActor(close);
		close.setPosition((width - close.width) / 2, panel.y + 30);

		addListener(new ConfirmTouchListener(this));
	}
}
