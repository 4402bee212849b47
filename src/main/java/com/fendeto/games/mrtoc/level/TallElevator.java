/*
 * A waypoint elevator sized 192 by 96 that uses the elevator2 image.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.fendeto.games.mrtoc.MrTocGame;

public final class TallElevator extends Elevator {

	public TallElevator() {
		super();
		setSize(192, 96);
		setRenderable(new Image(MrTocGame.atlas.findRegion("elevator2")));
	}
}
