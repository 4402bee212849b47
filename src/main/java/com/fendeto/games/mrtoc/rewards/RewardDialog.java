/*
 * A full-screen dialog with a dimmed background and a centred panel listing reward actions.
 * rebuildItems discards any previous list and rebuilds it from the current settings, so it can be
 * called again when these change. Each item reports a click by firing an ActorEvent code from the
 * dialog; a click on the dimmed background fires ActorEvent(1).
 */
package com.fendeto.games.mrtoc.rewards;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Value;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.ActorEvent;

public final class RewardDialog extends Group {

	private final Image darkBg;
	private final Image panel;
	private Table itemTable;
	private ScrollPane itemScroll;
	
	public static boolean enableWatchVideo;
	public static boolean videoWatched;
	public static boolean facebookLoggedIn;
	public static boolean facebookShared;
	
	public RewardDialog(float width, float height) {
		transform = false;
		setSize(width, height);
		
		NinePatch darkBgPatch = new NinePatch(MrTocGame.getRegion("out/dark_bg"), 4, 4, 4, 4);
		
		darkBg = new Image(darkBgPatch);
		darkBg.setSize(width, height);
		addActor(darkBg);
		// The dark background is drawn at 80% opacity and also catches clicks outside the panel.
		darkBg.setColor(1, 1, 1, 0.8f);
		darkBg.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				RewardDialog.this.fire(new ActorEvent(1));				
			}
		});
		
		NinePatch textBgPatch = new NinePatch(MrTocGame.getRegion("out/talk_screen_bg"), 40, 40, 40, 40);
		
		panel = new Image(textBgPatch);
		// The panel is fixed at 480x500 and centred in whatever size the dialog was given.
		panel.setSize(480, 500);
		addActor(panel);
		panel.setX((this.width - panel.width) / 2);
		panel.setY((this.height - panel.height) / 2);
		
		rebuildItems();

	}	
	
	public final void rebuildItems() {
		
		// The old table or scroll pane is detached first, so repeated rebuilds never stack lists.
		if (itemTable != null) {
			itemTable.remove();
		}
		
		if (itemScroll != null) {
			itemScroll.remove();
		}
		
		itemTable = new Table();
		itemTable.setWidth(360);
		
		RewardItem item;
		
		item = new RewardItem("out/video_icon", "Watch a Video", 3);	
		placeItem(item);
		item.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Each item fires its own code: 30004 for the video, 30002 for login and 30003 for
				// sharing.
				RewardDialog.this.fire(new ActorEvent(30004));
			};
		});
		
		
		item = new RewardItem("out/fb_icon", "Login to facebook", 5);
		placeItem(item);
		item.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				RewardDialog.this.fire(new ActorEvent(30002));
			};
		});
		// The login item is disabled when the settings report a like.
		if (MrTocGame.settings.isFacebookLiked()) {
			item.disable();
		}

		item = new RewardItem("out/friends_icon", "Share to FB friends", 5);
		placeItem(item);
		if (MrTocGame.settings.isFacebookShared()) {
			item.disable();
		}
		item.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Sharing first goes through login (30002) until the settings report a like, and
				// only then fires 30003.
				if (!MrTocGame.settings.isFacebookLiked()) {
					RewardDialog.this.fire(new ActorEvent(30002));
				} else {
					RewardDialog.this.fire(new ActorEvent(30003));
				}
				
			};
		});
		
		// Size the table to its preferred size
		WidgetGroup table = itemTable;
		// The table is sized to its preferred size and validated; if validation leaves it needing
		// layout, it is sized and validated once more so its height is final before the check
		// below.
		table.setSize(table.getPrefWidth(), table.getPrefHeight());
		table.validate();
		if (table.needsLayout) {
			table.setSize(table.getPrefWidth(), table.getPrefHeight());
			table.validate();
		}
		
		float itemTableMaxHeight = 465;
		// A short list is placed directly 40 below the panel's top; a list of 465 or more goes
		// into a 370x465 scroll pane centred in the panel instead.
		if (itemTable.height < itemTableMaxHeight) {
			addActor(itemTable);
			itemTable.setX(darkBg.x + (darkBg.width - itemTable.width) / 2);
			itemTable.setY(panel.getTop() - itemTable.height - 40);
		} else {
			itemScroll = new ScrollPane(itemTable);
			itemScroll.setSize(370, 465);
			// Scrolling is turned off on both axes.
			itemScroll.setScrollingDisabled(true, true);
			addActor(itemScroll);
			itemScroll.setX(darkBg.x + (darkBg.width - itemScroll.width) / 2);
			itemScroll.setY(panel.y + (panel.height - itemScroll.height) / 2);
		}
		
	}
	
	private void placeItem(RewardItem item) {
		// One item per row, with 8 pixels below each.
		itemTable.add(item).spaceBottom = new Value.Fixed(8);
		itemTable.row();
	}
}
