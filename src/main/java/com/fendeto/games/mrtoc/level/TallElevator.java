package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.fendeto.games.mrtoc.MrTocGame;

public final class TallElevator extends Elevator {

	public TallElevator() {
		super();
		c(192, 96);
		setRenderable(new Image(MrTocGame.atlas.a("elevator2")));
	}
}
