package com.fendeto.games.mrtoc.level;

import com.fendeto.games.mrtoc.MrTocGame;
import com.bravotix.BaseActor;
import com.engine.scene.AnimationActor;

public final class FireParticle extends AnimationActor {
	BaseActor sprite = new BaseActor(MrTocGame.atlas.a("fire"), 16, 16);

	public FireParticle() {
		setRenderable(sprite);
	}
}
