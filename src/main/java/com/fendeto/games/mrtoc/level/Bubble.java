/*
 * Shows the o2 image as a 48 by 58 game object.
 */
package com.fendeto.games.mrtoc.level;

import com.fendeto.games.mrtoc.MrTocGame;
import com.game.shape.GameObject;

public final class Bubble extends GameObject {
	public Bubble() {
		setImage(MrTocGame.createImage("o2"));
		setSize(48, 58);
	}
}
