/*
 * Adds a decision made once per second to the walker. If the hero is alive, not flashing, within
 * 20 units vertically and 500 horizontally, and a clear path exists, the enemy faces the hero and
 * calls onPlayerInRange; otherwise it calls onPlayerOutOfRange. At a platform end it may keep
 * going instead of turning. On touching an obstacle it may jump over it.
 */
package com.fendeto.games.mrtoc.enemy;

import com.fendeto.games.mrtoc.level.LevelScreen;
import com.fendeto.games.mrtoc.level.Toc;
import com.game.shape.GameObject;

public class ChasingEnemy extends BasicEnemy {
	protected float attackRange = 130f;
	protected float jumpSpeed = 670f; 
	protected float attackCooldown;
	protected float attackChance = 0.5f;
	protected float jumpChance = 0.5f;

	protected float verticalRange = 130f;
	protected float lungeDistance = 350f;
	
	private float decisionTimer;
	
	public ChasingEnemy(LevelScreen world) {
		super(world);
		airDrag = 0;
		// A random start between 0 and 1 second keeps chasers from all deciding on the same frame.
		decisionTimer = (float) (Math.random() * 1.0f);
	}
	
	@Override
	protected final void onEdgeReached() {
		float x = facingRight ? getRight() : getLeft();
		float bottom = getBottom();
		// Turns back when the findFreeY result exceeds attackRange (130), or when the attackChance
		// roll fails, which is half the time at 0.5. Otherwise it keeps going past the edge until
		// it lands.
		if (level.findFreeY(x, bottom, 64, 100 + (int) attackRange) > attackRange || !(Math.random() < attackChance)) {
			turnAround();
		}
	}

	@Override
	public void onStep(float delta) {

		// Reduces cooldown of attack
		if (attackCooldown > 0)
			attackCooldown -= delta;
		
		if (decisionTimer <= 0) {
			Toc player = level.getHero();
			if (!isCoolingDown() && !player.dead&& !player.flashing) {
				boolean inChaseRange;
				float xdiff = x - player.x;
				if (Math.abs(y - player.y) < 20 && Math.abs(xdiff) < 500) {
					if (level.hasClearPath(this, player)) {
						inChaseRange = true;
						if (facingRight && player.x < x) {
							turnAround();
						} else if (!facingRight && player.x > x) {
							turnAround();
						}
						onPlayerInRange();	
					} else {
						inChaseRange = false;
					}
				} else {
					inChaseRange = false;
				}
				if (!inChaseRange) {
					onPlayerOutOfRange();
				}
			}
			decisionTimer = 1;
		} else {
			decisionTimer -= delta;
		}
		
		super.onStep(delta);
		
		// Keeps thrusting forward at 500 while isActive, overriding the zero acceleration Enemy
		// sets in that case.
		if (isActive()) {
			if (facingRight) {
				acceleration.x = 500 / 1;
			} else {
				acceleration.x = -500 / 1;
			}
		}
	}

	protected void onPlayerInRange() {
		
	}
	
	protected void onPlayerOutOfRange () {
		
	}

	public final void turnAround() {
		if (!isActive())
			super.turnAround();
	}
	
	@Override
	public final void onSeparate(GameObject obj) {
		// Jumps at 670 when the jumpChance roll passes and the spot just past the leading edge,
		// 130 units above its bottom, is free. In that case it does nothing while isActive;
		// otherwise it falls back to turning away.
		if (Math.random() < jumpChance && isFreeAt(facingRight ? getRight() + 1: getLeft() - 1, getBottom() + verticalRange)) {
			if (!isActive())
				setVelocityY(jumpSpeed);
		} else {
			super.onSeparate(obj);
		}
	}
	
	protected final boolean isCoolingDown () {
		return attackCooldown > 0;
	}
}
