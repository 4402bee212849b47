/*
 * A map chest sized 60 by 48. It shows its closed image until open() marks it opened and swaps in
 * the opened image, and coins holds what it contains.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.shape.GameObject;

public final class Chest extends GameObject {
	private Image closedImage;
	Image openedImage;
	String chestId;
	/** Coins it holds, from the map. */
	int coins;
	boolean opened;

	public Chest(String id) {
		chestId = id;
		setSize(60, 48);
		openedImage = MrTocGame.createImage("chest_opened");
		closedImage = MrTocGame.createImage("chest");
		setRenderable(closedImage);
	}

	final void open() {
		opened = true;
		setRenderable(openedImage);
	}
}
