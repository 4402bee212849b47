package com.fendeto.games.mrtoc.hud;

import com.badlogic.gdx.g.a.b.h;
import com.badlogic.gdx.graphics.b_2;
import com.fendeto.games.mrtoc.MrTocGame;
import com.bravotix.UiFactory;

public final class CoinCountBox extends ItemCountBox {
	public CoinCountBox(int targetCoins) {
		super();
		// "min" word box
		h minLabel = UiFactory.createLabel("min: " + targetCoins, MrTocGame.smallFont, new b_2(1666908415));
		b(minLabel);
		// Position the label relative to the box
		minLabel.c(-20f);
		minLabel.b(10f);
	}

	@Override
    protected void createIcon() {
		icon = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.findRegion("coin_label"));
	}
}
