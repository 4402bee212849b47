/*
 * A tappable reward row: a background, an icon, a caption and a gem price. A capture listener
 * makes the row itself the target of every event from its children, so a tap anywhere counts as a
 * tap on the row. The background dims while pressed, and disable blocks touches and lays a
 * disabled background over the row.
 */
package com.fendeto.games.mrtoc.rewards;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bravotix.UiFactory;
import com.fendeto.games.mrtoc.MrTocGame;

public final class RewardItem extends Group {

	public RewardItem(String icon, String text, int count) {
		this.transform = false;
		
		final Image bg = MrTocGame.createImage("out/reward_item_bg");
	
		addActor(bg);
		setSize(bg.width, bg.height);
		
		addCaptureListener(new EventListener() {
			@Override
			public boolean handle(Event event) {				
				// Retargeting before children handle the event lets listeners added to the row see
				// a click on any part of it.
				event.targetActor = RewardItem.this;
				return true;
			}
		});
		
		// Item thumbnail
		Image image = MrTocGame.createImage(icon);
		addActor(image);
		// The icon is vertically centred 10 from the left edge; the caption and the price row both
		// start at x = 90.
		image.setY((height - image.height) / 2);
		image.setX(10);
		
		Image iconCoin = MrTocGame.createImage("whitegem_icon");
		addActor(iconCoin);
		iconCoin.setX(90);
		iconCoin.setY(10);
		
		Label textItem = UiFactory.createLabel(text, MrTocGame.smallFont, new Color(0x051f55ff));
		addActor(textItem);
		textItem.setX(90);
		textItem.setY(50);
		
		Label textPrice = UiFactory.createLabel("X " + count, MrTocGame.smallFont, new Color(0x051f55ff));
		addActor(textPrice);
		textPrice.setX(iconCoin.getRight() + 10);
		textPrice.setY(10);
		// A count of 0 hides both the gem and the price.
		if (count == 0) {
			textPrice.visible = false;
			iconCoin.visible = false;
		}
		
		addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// The background dims to 50% while pressed and is restored on release.
				bg.setColor(1, 1, 1, 0.5f);
				return super.touchDown(event, x, y, pointer, button);
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				bg.setColor(1, 1, 1, 1);
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	public final void disable() {
		// The overlay is added last so it draws over every child; each call adds another overlay.
		touchable = Touchable.disabled;
		Image bg = MrTocGame.createImage("out/reward_item_bg_disable");
		addActor(bg);
		bg.setPosition(1.5f, 1.5f);
	}
}
