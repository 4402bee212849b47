/*
 * A ground walker drawn by a skeleton animation that maps Enemy's numbered states to named clips.
 * While walking, it probes the ground just past its leading edge so it turns back at platform
 * ends. rebuildTexture runs inside the Enemy constructor, before this class's field initializers,
 * so it builds the animation, enters the walk state and sets the knock-out delay and debris count
 * there. Subclasses swap the skeleton through createAnimation and change the edge reaction through
 * onEdgeReached.
 */
package com.fendeto.games.mrtoc.enemy;

import com.bravotix.skeleton.AnimatedActor;
import com.fendeto.games.mrtoc.MrTocGame;
import com.fendeto.games.mrtoc.level.LevelScreen;
import com.game.shape.GameObject;

public class BasicEnemy extends Enemy {
	private static AnimatedActor sharedAnim;
	protected AnimatedActor anim;
	
	protected int frames[] = { 5, 6, 7, 7, 7, 7, 7 };
	
	public BasicEnemy(LevelScreen world) {
		super(world);
	}
	
	/**
	 * Loads the skeleton file once into a static template, then builds a new AnimatedActor from it
	 * on each call.
	 */
	protected AnimatedActor createAnimation() {
		if (sharedAnim == null)
			sharedAnim = new AnimatedActor("scml/enemy1.scml", MrTocGame.atlas);
		return new AnimatedActor(sharedAnim);
	}
	
	protected void rebuildTexture() {
		
		setSize(60, 74);
		anim = createAnimation();
		setState(1);
		
		this.knockTimer = 1.2f;
		animation = anim;
		debrisCount = 1;
	}
	
	@Override
	protected boolean setState(int state) {
		boolean changed;
		
		if (!super.setState(state)) {
			changed = false;
		} else {
			changed = true;
			
			switch (state) {
			case 1:
				anim.setAnimation("walk");
				break;
			case 2:
				anim.setAnimation("attack");
				acting = true;
				break;
			case 3:
				anim.setAnimation("attacked");
				break;
			case 4:
				anim.setAnimation("attacked_bullet");
				break;
			case 6:
				anim.setAnimation("die");
				break;
			case 8:
				anim.setAnimation("burnt");
				break;
			case 7:
				anim.setAnimation("die2");
				break;
			case 10:
				anim.setAnimation("attacked_air");
				break;
			case 5:
				anim.setAnimation("jump");
				break;
			}			
		}
		
		return changed;
	}

	@Override
	public void onStep (float delta) {
		super.onStep(delta);
		
		if (!dead) {
			if (!isStunned() && !isActive()) {
				// Probes only after the enemy has moved three quarters of its width from the last
				// probe point in either direction, e.g. 45 units for the 60-wide body.
				float dx = x - lastTurnX;
				if (dx > 0) {
					if (dx >= width * 0.75f) {
						turnAtEdge();
					}
				} else if (dx <= -width * 0.75f) {
					turnAtEdge();
				}
			}
		}
	}
	
	private float lastTurnX;
	
	@Override
	public void onLanded (GameObject obj) {
		super.onLanded(obj);
		turned = false;
		turnAtEdge();
	}
	
	private boolean turned = false;
	
	/**
	 * Once an edge is found, turned blocks further probes until turnAround or a landing clears it,
	 * so an onEdgeReached that does not turn lets the enemy keep walking.
	 */
	protected void turnAtEdge () {
		if (!turned) {
			lastTurnX = x;
			float x = facingRight ? getRight(): getLeft(); 
			// Nothing below the leading edge: the platform ends here
			if (isFreeAt(x, getBottom() - 1)) {
				turned = true;
				onEdgeReached();
			}
		}
	}
	
	protected void onEdgeReached () {
		turnAround();
	}
	
	@Override
	public void turnAround () {
		super.turnAround();
		turned = false;
	}
}
