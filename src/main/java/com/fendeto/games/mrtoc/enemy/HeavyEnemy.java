/*
 * An armored chaser with its own skeleton. It also takes a fifth of bullet damage on top of the
 * third of player damage inherited from ArmoredEnemy; e.g. a bullet of weight 5 deals 1.
 */
package com.fendeto.games.mrtoc.enemy;

import com.bravotix.skeleton.AnimatedActor;
import com.fendeto.games.mrtoc.MrTocGame;
import com.fendeto.games.mrtoc.level.LevelScreen;

public final class HeavyEnemy extends ArmoredEnemy {
	
	private static AnimatedActor sharedAnim;
	
	public HeavyEnemy(LevelScreen world) {
		super(world);
	}
	
	@Override
	protected final AnimatedActor createAnimation() {
		if (sharedAnim == null)
			sharedAnim = new AnimatedActor("scml/enemy4.scml", MrTocGame.atlas);
		return new AnimatedActor(sharedAnim);
	}
	
	@Override
	protected final float modifyBulletDamage(float value) {
		return value / 5;
	}
}
