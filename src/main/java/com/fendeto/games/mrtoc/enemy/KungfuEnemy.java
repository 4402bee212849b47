package com.fendeto.games.mrtoc.enemy;

import com.bravotix.BaseActor;
import com.fendeto.games.mrtoc.MrTocGame;
import com.fendeto.games.mrtoc.level.Fruit;
import com.fendeto.games.mrtoc.level.LevelScreen;
import com.fendeto.games.mrtoc.level.Toc;
import com.game.scene.AnimationListener;
import com.game.shape.GameObject;

/**
 * Chasing enemy that leaps at a target standing just above it ("Come on" jump), may block fruit
 * bullets, and always takes reduced damage.
 */
public final class KungfuEnemy extends ChasingEnemy {
	private static final int[] comeonFrames = {
		20, 21, 21, 22, 22, 22, 22
	};
	private static final int[] hitFrames = {
		23, 23, 23, 23, 23
	};
	protected static final int[] walkFrames = {
		0, 1, 2, 3, 4, 3, 2, 1
	};
	protected static final int[] attackFrames = {
		15, 16, 16
	};
	protected static final int[] jumpFrames = {
		11, 12, 12
	};
	protected static final int[] guardFrames = {
		17, 17, 18, 18, 19, 19, 18, 18, 17, 17, 13, 14, 15, 16
	};
	/** Set while the "Come on" jump is in progress.*/
	private boolean inComeon;
	// Chances to start a "Come on" jump and to block a bullet
	protected float comeonChance = 0.5f;
	protected float blockChance = 0.5f;

	private float fastSpeed = 200f;
	/**
	 * Field initializers run after super(world) returns, so this keeps the baseSpeed the
	 * superclass set up, which onPlayerOutOfRange restores.
	 */
	private float normalSpeed = baseSpeed;

	/** While this timer is above 0, the enemy won't attempt more comeon moves.*/
	private float comeonCooldown;
	boolean blocking;

	public KungfuEnemy(LevelScreen world) {
		super(world);
	}
	public void setComeonChance(float factor) {
		comeonChance = factor;
	}
	@Override
	protected void rebuildTexture() {
		setSize(60f, 74f);

		animation = new BaseActor(MrTocGame.atlas.findRegion("enemy_kungfu"), 100, 100);
		animation.setFrameRate(12);

		setState(1);
		knockTimer = 1.2f;
		debrisCount = 3;

		// Push the enemy forward when frame 13 is reached
		animation.addListener(new AnimationListener() {
			// The impulse fires once each time frame 13 is entered, not on every report of it.
			// Frame 13 only appears in guardFrames.
			private int previousFrame;

			@Override
			public void onFrame(int frameNum) {
				if(frameNum == 13 && (previousFrame != 13)) {
					// Give an impulse on the appropriate facing direction
					if(facingRight) {
						setVelocityX(-300f);
					} else {
						setVelocityX(300f);
					}
					// Ignore friction
					groundFriction = 0f;
				}
				// Remember the last frame reported
				previousFrame = frameNum;
			}

			@Override
			public void onComplete() {}
		});
		// Stop blocking once the block animation ends
		animation.addListener(new AnimationListener() {
			@Override
			public void onFrame(int frameNum) {}

			@Override
			public void onComplete() {
				// This listener sees every animation, so blocking is cleared only when the block
				// animation (state 1002) completes.
				if(state == 1002) {
					blocking = false;
				}
			}
		});
	}
	@Override
    protected void turnAtEdge() {
		// Switch to the fast speed
		baseSpeed = fastSpeed;
	}
	@Override
    protected void onPlayerOutOfRange() {
		// Restore the base speed
		baseSpeed = normalSpeed;
	}
	@Override
	public void onStep(float delta) {
		// Try execute movement actions
		if(comeonCooldown <= 0f) {
			Toc player = level.getHero();
			if((!player.dead && !player.flashing) && isTargetNear(player) && !isCoolingDown()) {
				tryComeon();
			}
			// Also try it when the robot is near enough and current state
			// is not a cooldown
			if(!isCoolingDown() && (level.robot != null) && isTargetNear(level.robot)) {
				tryComeon();
			}
			comeonCooldown = .4f;
		} else {
			comeonCooldown -= delta;
		}
		// Perform common actions
		super.onStep(delta);
	}
	private void tryComeon() {
		// The jump is skipped while the hero is dead, even when the target is the robot.
		if(level.getHero().dead || isActive()) {
			return;
		}
		if(Math.random() < comeonChance) {
			setVelocityY(650f);
			setState(1001);
			inComeon = true;
			attackCooldown = 2f;
			MrTocGame.audio.playSound("comeon");
		}
	}

    // Checks whether the target is within reach of a "Come on" jump
    private boolean isTargetNear(GameObject player) {
		// Reach is strictly above and at most 200 higher, within 50 on either side. From y=100, a
		// target at y=250 and 30 to the side is near; one at y=301 is not.
		if(player.y - y > 200) {
			return false;
		} else if(player.y <= y) {
			return false;
		}
		if(Math.abs(x - player.x) > 50) {
			return false;
		}
		return true;
	}
	@Override
	public void hitByBullet(Fruit bullet) {// when shot by fruit
		// Decide if enemy can block the bullet
		if(Math.random() < blockChance && setState(1002)) {
			blocking = true;
		}
		// Perform common actions after it was hit
		super.hitByBullet(bullet);
	}
	@Override
    protected void die() {
		if(blocking) {
			// Stop the block animation so the next state change is not ignored
			acting = blocking = false;
		}
		super.die();
	}
	@Override
    protected void playHurtSound() {
		if(Math.random() < .5) {
			MrTocGame.audio.playSound("comeon");
		} else {
			MrTocGame.audio.playSound("rou2");
		}
	}
	@Override
    protected float modifyBulletDamage(float amount) {
		// 40 damage becomes 4 while blocking, otherwise 20.
		if(blocking) {
			// Less damage when blocking
			return amount / 10f;
		}
		return amount / 2f;
	}
	@Override
    protected float modifyPlayerDamage(float amount) {
		// Take half the damage
		return amount / 2f;
	}
	@Override
    public void hitByPlayer() {
		// Contact with the player is ignored for the whole jump, until onLanded.
		if(!inComeon) {
			super.hitByPlayer();
		}
	}

	@Override
    public boolean canJump() {
		return inComeon;
	}

	@Override
	public void onLanded(GameObject player) {
		inComeon = false;
		super.onLanded(player);
	}

	/**
	 * No change happens when dead, acting, or already in newState. Acting states (2, 1001, 1002)
	 * lock out every later change until acting is cleared.
	 */
	@Override
    protected boolean setState(int newState) {
		boolean handled = true;
		if(dead) {
			handled = false;
		} else if(acting) {
			handled = false;
		} else if(state == newState) {
			handled = false;
		} else {
			state = newState;
			switch(newState) {
				case 1:
					animation.playFrames(walkFrames, true);
					break;
				case 2:
					animation.playFrames(frames, false);
					acting = true;
					break;
				case 3:
					animation.showFrame(8);
					break;
				case 4:
					animation.showFrame(9);
					break;
				case 5:
					animation.showFrame(10);
					break;
				case 6:
					animation.playFrames(jumpFrames, false);
					break;
				case 7:
					animation.playFrames(guardFrames, false);
					break;
				case 8:
					animation.showFrame(23);
					break;
				case 10:
					animation.playFrames(attackFrames, false);
					break;
				default:
					break;
			}
		}
		// States specific to this enemy
		if(handled) {
			switch(newState) {
				// This runs after the first switch showed frame 23, so state 8 ends on frame 24.
				case 8:
					animation.showFrame(24);
                    break;
				case 1001:
					animation.playFrames(comeonFrames, false);
					acting = true;
                    break;
				case 1002:
					animation.playFrames(hitFrames, false);
					acting = true;
                    break;
				default:
					break;
			}
		}
		return handled;
	}

}
