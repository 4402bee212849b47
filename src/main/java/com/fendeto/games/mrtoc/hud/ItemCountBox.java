package com.fendeto.games.mrtoc.hud;

import com.badlogic.gdx.g.a.b.h;
import com.badlogic.gdx.g.a.b.i;
import com.badlogic.gdx.g.a.b_2;
import com.fendeto.games.mrtoc.MrTocGame;

public class ItemCountBox extends com.badlogic.gdx.g.a.e {
	/** Item icon.*/
	protected com.badlogic.gdx.g.a.b.e icon;
	/** items counter.*/
	private i countStyle;
	private h countLabel;

	public ItemCountBox() {
		s_3 = false;
		createIcon();
		// Box background
		b_2 i = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.findRegion("item_box"));
		c(i.j_2, i.k_2);
		b(i);		
		b(icon);
		icon.c((k_2 - icon.k_2) / 2f);
		// Label with the counter
		countStyle = new i();
		countStyle.a = MrTocGame.largeFont;
		countStyle.b = new com.badlogic.gdx.graphics.b_2(1666908415);
		countLabel = new h("0", countStyle);
		countLabel.c((k_2 - countLabel.k_2) / 2f + 3f);
		b(countLabel);
		setCount(0);
	}

	protected void createIcon() {}
	public final void setCount(int count) {
		countLabel.a(String.valueOf(count));
		// Let countLabel recompute its size
		countLabel.A();
		// Center the count label 22 pixels right of the box center
		float centerX = j_2 / 2f + 22f;
		countLabel.b(centerX - (countLabel.j_2 / 2f));
	}
}
