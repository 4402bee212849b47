/*
 * A walker that, while jumpReady is set, switches to the acting salto clip at the top of its jump.
 * Landing clears the flag, and canJump reports it.
 */
package com.fendeto.games.mrtoc.enemy;

import com.bravotix.skeleton.AnimatedActor;
import com.fendeto.games.mrtoc.MrTocGame;
import com.fendeto.games.mrtoc.level.LevelScreen;
import com.game.shape.GameObject;

public final class JumpingEnemy extends BasicEnemy {

	private static AnimatedActor sharedAnim;
	public boolean jumpReady;
	
	public JumpingEnemy(LevelScreen world) {
		super(world);
		// Replaces the 6 that the Enemy constructor sets for skeleton animations.
		offsetY = -4;
	}
	
	@Override
	protected final AnimatedActor createAnimation() {
		if (sharedAnim == null)
			sharedAnim = new AnimatedActor("scml/enemy6.scml", MrTocGame.atlas);
		return new AnimatedActor(sharedAnim);
	}
	
	@Override
	protected final void rebuildTexture() {
		super.rebuildTexture();
		debrisCount = 3;
	}
	
	public final boolean canJump () {
		return jumpReady;
	}
	
	@Override
	public final void onStep (float delta) {
		super.onStep(delta);

		if (jumpReady) {
			// Upward velocity on the last step and none now marks the apex of the jump.
			if (previousVelocity.y > 0 && velocity.y <= 0) {
				setState(601);
			}
		}
	}
	
	@Override
	protected final boolean setState(int state) {
		boolean changed;
		
		if (!super.setState(state)) {
			changed = false;
		} else {
			changed = true;
			
			switch (state) {
			case 601:
				anim.setAnimation("salto");
				acting = true;
				break;
			}
		}
		
		return changed;
	}

	@Override
	public final void onLanded(GameObject obj) {
		super.onLanded(obj);
		jumpReady = false;
	}
}
