/*
 * Coin counter for the HUD: an item box with the coin icon, plus a small label below it showing
 * the minimum coin count passed to the constructor.
 */
package com.fendeto.games.mrtoc.hud;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.bravotix.UiFactory;
import com.fendeto.games.mrtoc.MrTocGame;

public final class CoinCountBox extends ItemCountBox {
	public CoinCountBox(int targetCoins) {
		super();
		// "min" word box
		Label minLabel = UiFactory.createLabel("min: " + targetCoins, MrTocGame.smallFont, new Color(1666908415));
		addActor(minLabel);
		// Position the label relative to the box
		minLabel.setY(-20f);
		minLabel.setX(10f);
	}

	/**
	 * The ItemCountBox constructor calls this before it adds icon, so icon must be set here.
	 */
	@Override
    protected void createIcon() {
		icon = new Image(MrTocGame.atlas.findRegion("coin_label"));
	}
}
