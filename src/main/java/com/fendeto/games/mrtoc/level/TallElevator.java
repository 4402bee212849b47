package com.fendeto.games.mrtoc.level;

import com.fendeto.games.mrtoc.MrTocGame;

public final class TallElevator extends Elevator {

	public TallElevator() {
		super();
		c(192, 96);
		setRenderable(new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("elevator2")));
	}
}
