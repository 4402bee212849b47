package com.fendeto.games.mrtoc.rewards;

import com.badlogic.gdx.g.a.b.ad;
import com.badlogic.gdx.g.a.b.af;
import com.badlogic.gdx.g.a.b.j;
import com.badlogic.gdx.g.a.b.n;
import com.badlogic.gdx.g.a.e;
import com.badlogic.gdx.g.a.f;
import com.badlogic.gdx.graphics.g2d.h;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.Particle;

public final class RewardDialog extends e {

	private final com.badlogic.gdx.g.a.b.e darkBg;
	private final com.badlogic.gdx.g.a.b.e panel;
	private n itemTable;
	private j itemScroll;
	
	public static boolean enableWatchVideo;
	public static boolean enableLogin;
	public static boolean enableShare;
	public static boolean enableDebug;
	
	public RewardDialog(float width, float height) {
		s_3 = false;
		c(width, height);
		
		h darkBgPatch = new h(MrTocGame.getRegion("out/dark_bg"), 4, 4, 4, 4);
		
		darkBg = new com.badlogic.gdx.g.a.b.e(darkBgPatch);
		darkBg.c(width, height);
		b(darkBg);
		darkBg.b(1, 1, 1, 0.8f);
		darkBg.a(new com.badlogic.gdx.g.a.c.e() {
			public void a(f event, float x) {
				RewardDialog.this.a(new Particle(1));				
			}
		});
		
		h textBgPatch = new h(MrTocGame.getRegion("out/talk_screen_bg"), 40, 40, 40, 40);
		
		panel = new com.badlogic.gdx.g.a.b.e(textBgPatch);
		panel.c(480, 500);
		b(panel);
		panel.b((j_2 - panel.j_2) / 2);
		panel.c((k_2 - panel.k_2) / 2);
		
		rebuildItems();

	}	
	
	public final void rebuildItems() {
		
		if (itemTable != null) {
			itemTable.b();
		}
		
		if (itemScroll != null) {
			itemScroll.b();
		}
		
		itemTable = new n();
		itemTable.d(360);
		
		RewardItem item;
		
		item = new RewardItem("out/video_icon", "Watch a Video", 3);	
		placeItem(item);
		item.a(new com.badlogic.gdx.g.a.c.e() {
			@Override
			public void a(f event, float x) {
				RewardDialog.this.a(new Particle(30004));
			};
		});
		
		
		item = new RewardItem("out/fb_icon", "Login to facebook", 5);
		placeItem(item);
		item.a(new com.badlogic.gdx.g.a.c.e() {
			@Override
			public void a(f event, float x) {
				RewardDialog.this.a(new Particle(30002));
			};
		});
		if (MrTocGame.settings.isFacebookLiked()) {
			item.disable();
		}

		item = new RewardItem("out/friends_icon", "Share to FB friends", 5);
		placeItem(item);
		if (MrTocGame.settings.wasRewardWatched()) {
			item.disable();
		}
		item.a(new com.badlogic.gdx.g.a.c.e() {
			@Override
			public void a(f event, float x) {
				if (!MrTocGame.settings.isFacebookLiked()) {
					RewardDialog.this.a(new Particle(30002));
				} else {
					RewardDialog.this.a(new Particle(30003));
				}
				
			};
		});
		
		// Size the table to its preferred size
		af table = itemTable;
		table.c(table.m(), table.n());
		table.y();
		if (table.Z) {
			table.c(table.m(), table.n());
			table.y();
		}
		
		float itemTableMaxHeight = 465;
		if (itemTable.k_2 < itemTableMaxHeight) {
			b(itemTable);
			itemTable.b(darkBg.h_2 + (darkBg.j_2 - itemTable.j_2) / 2);
			itemTable.c(panel.e() - itemTable.k_2 - 40);
		} else {
			itemScroll = new j(itemTable);
			itemScroll.c(370, 465);
			itemScroll.a(true, true);
			b(itemScroll);
			itemScroll.b(darkBg.h_2 + (darkBg.j_2 - itemScroll.j_2) / 2);
			itemScroll.c(panel.i_2 + (panel.k_2 - itemScroll.k_2) / 2);
		}
		
	}
	
	private void placeItem(RewardItem item) {
		itemTable.d(item).o = new ad(8);
		itemTable.s();
	}
}
