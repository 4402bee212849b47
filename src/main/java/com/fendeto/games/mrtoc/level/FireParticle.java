package com.fendeto.games.mrtoc.level;

import com.fendeto.games.mrtoc.MrTocGame;
import com.bravotix.BaseActor;
import com.game.scene.ParticleActor;

public final class FireParticle extends ParticleActor {
	BaseActor sprite = new BaseActor(MrTocGame.atlas.a("fire"), 16, 16);

	public FireParticle() {
		setRenderable(sprite);
	}
}
