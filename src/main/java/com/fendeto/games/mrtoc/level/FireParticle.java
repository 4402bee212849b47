/*
 * An animated actor whose renderable is a 16 by 16 fire sprite. FireEmitter plays frames on the
 * sprite field directly.
 */
package com.fendeto.games.mrtoc.level;

import com.bravotix.BaseActor;
import com.engine.scene.AnimationActor;
import com.fendeto.games.mrtoc.MrTocGame;

public final class FireParticle extends AnimationActor {
	BaseActor sprite = new BaseActor(MrTocGame.atlas.findRegion("fire"), 16, 16);

	public FireParticle() {
		setRenderable(sprite);
	}
}
