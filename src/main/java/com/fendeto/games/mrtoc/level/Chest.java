package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.shape.GameObject;

public final class Chest extends GameObject {
	private Image closedImage;
	Image openedImage;
	String chestId;

	public Chest(String chestId2) {
		chestId = chestId2;
		c(60, 48);
		openedImage = MrTocGame.createImage("chest_opened");
		closedImage = MrTocGame.createImage("chest");
		setRenderable(closedImage);
	}
}
