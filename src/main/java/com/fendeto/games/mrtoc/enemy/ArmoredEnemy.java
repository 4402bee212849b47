/*
 * A chasing enemy with its own shared skeleton. It takes a third of the player's attack damage and
 * scatters two debris coins when it explodes; everything else comes from ChasingEnemy.
 */
package com.fendeto.games.mrtoc.enemy;

import com.bravotix.skeleton.AnimatedActor;
import com.fendeto.games.mrtoc.MrTocGame;
import com.fendeto.games.mrtoc.level.LevelScreen;

public class ArmoredEnemy extends ChasingEnemy {

	private static AnimatedActor sharedAnim;
	
	public ArmoredEnemy(LevelScreen world) {
		super(world);
		frames = new int[] { 20, 21, 22, 22, 22, 22 };
	}
	
	@Override
	protected final void rebuildTexture() {
		super.rebuildTexture();
		debrisCount = 2;
	}
	
	@Override
	protected AnimatedActor createAnimation() {
		if (sharedAnim == null)
			sharedAnim = new AnimatedActor("scml/enemy3.scml", MrTocGame.atlas);
		return new AnimatedActor(sharedAnim);
	}
	
	@Override
	protected final float modifyPlayerDamage(float value) {
		return value / 3;
	}
}
