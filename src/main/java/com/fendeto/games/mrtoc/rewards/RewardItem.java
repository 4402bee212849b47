package com.fendeto.games.mrtoc.rewards;

import com.badlogic.gdx.g.a.b.h;
import com.badlogic.gdx.g.a.c_2;
import com.badlogic.gdx.g.a.d;
import com.badlogic.gdx.g.a.e;
import com.badlogic.gdx.g.a.f;
import com.badlogic.gdx.g.a.k;
import com.badlogic.gdx.graphics.b_2;
import com.fendeto.games.mrtoc.MrTocGame;
import com.bravotix.UiFactory;

public final class RewardItem extends e {

	public RewardItem(String icon, String text, int count) {
		this.s_3 = false;
		
		final com.badlogic.gdx.g.a.b.e bg = MrTocGame.createImage("out/reward_item_bg");
	
		b(bg);
		c(bg.j_2, bg.k_2);
		
		c(new d() {
			@Override
			public boolean a(c_2 event) {				
				event.b = RewardItem.this;
				return true;
			}
		});
		
		// Item thumbnail
		com.badlogic.gdx.g.a.b.e image = MrTocGame.createImage(icon);
		b(image);
		image.c((k_2 - image.k_2) / 2);
		image.b(10);
		
		com.badlogic.gdx.g.a.b.e iconCoin = MrTocGame.createImage("whitegem_icon");
		b(iconCoin);
		iconCoin.b(90);
		iconCoin.c(10);
		
		h textItem = UiFactory.createLabel(text, MrTocGame.smallFont, new b_2(0x051f55ff));
		b(textItem);
		textItem.b(90);
		textItem.c(50);
		
		h textPrice = UiFactory.createLabel("X " + count, MrTocGame.smallFont, new b_2(0x051f55ff));
		b(textPrice);
		textPrice.b(iconCoin.f() + 10);
		textPrice.c(10);
		if (count == 0) {
			textPrice.f_3 = false;
			iconCoin.f_3 = false;
		}
		
		a(new com.badlogic.gdx.g.a.c.e() {
			@Override
			public boolean a(f event, float x, float y,
					int pointer, int button) {
				bg.b(1, 1, 1, 0.5f);
				return super.a(event, x, y, pointer, button);
			}
			
			@Override
			public void b(f event, float x, float y,
					int pointer, int button) {
				bg.b(1, 1, 1, 1);
				super.b(event, x, y, pointer, button);
			}
		});
	}

	public final void disable() {
		e_3 = k.b;
		com.badlogic.gdx.g.a.b.e bg = MrTocGame.createImage("out/reward_item_bg_disable");
		b(bg);
		bg.a(1.5f, 1.5f);
	}
}
