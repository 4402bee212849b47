/*
 * The player character: it keeps energy, oxygen and ability flags, runs its timers in onStep, and
 * maps numbered states to sprite frames through setAnimation. Damage flows through takeDamage into
 * either a knockback or one of the two death paths, and landing picks the matching end frame and
 * records a safe position. Many outcomes are reported as ActorEvent codes fired to listeners (121
 * to 124) and through calls back into the owning LevelScreen.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.math.Vector2;
import com.bravotix.BaseActor;
import com.bravotix.TextListener;
import com.bravotix.TextScroller;
import com.fendeto.games.mrtoc.MrTocGame;
import com.fendeto.games.mrtoc.enemy.Enemy;
import com.game.ActorEvent;
import com.game.scene.AnimationListener;
import com.game.shape.GameObject;

public final class Toc extends GameObject {

	/**
	 * Current animation number; setAnimation skips a repeat of it, and onLanded reads 14 to choose
	 * the matching dead frame.
	 */
	int state;
	
	boolean grounded;
	
	public boolean wearingBatsuit;
	public boolean flashing;
	public boolean dead;
	
	Water nearestPlatform;
	
	int bounceCount;
	
	float 
	shieldTimer,
	invulnTimer,
	deathTimer;
	
	private float 
	flashTimer,
	jumpCooldown,
	idleTimer;
	
	boolean 
	busy,
	stunned,
	inWater,
	knockedBack;

	/** The abilities: swim, wall jump, fly with the batsuit. */
	public boolean
	canSwim,
	canWallJump,
	canFly;

	/**
	 * energy is declared after maxEnergy so it starts at that full value of 10.
	 */
	float
	slideTimer,
	oxygen = 1,
	maxEnergy = 10,
	shieldSize = 40,
	maxHeight = 3000,
	energy = maxEnergy;
	
	boolean 
	canDrop = true;
	
	public float 
	attackDamage = 3f;
	
	private BaseActor 
	animator;
	
	private float 
	baseSpeed = 350f;
	
	Vector2 
	spawnPoint = new Vector2(),
	lastSafePosition = new Vector2();
	
	LevelScreen 
	screen;
	
	/**
	 * onComplete clears busy, which is what releases the lock set by the one-shot animations in
	 * setAnimation.
	 */
	private AnimationListener 
	animationListener = new AnimationListener() {
		
		@Override
		public void onFrame(int frame) { }
		
		@Override
		public void onComplete() {
			busy = false;
		}
	};
	
	private TextScroller timedEvents;
	
	public Toc(LevelScreen screen) {
		
		this.screen = screen;
		
		carried = true;
		
		setSize(60, 78);
		
		elasticity = 0;
		groundFriction = 0;
		
		maxHorizontalSpeed = baseSpeed;
		
		animator = new BaseActor(MrTocGame.atlas.findRegion("toc"), 100, 100);
		setRenderable(animator);
		animator.setFps(10);
		animator.setAnimationListener(animationListener);
		
		setAnimation(1, false);

		// A "wake" message ends the knockback; takeDamage queues it when the batsuit is worn.
		timedEvents = new TextScroller(new TextListener() {

			@Override
			public void onMessage(String sound) {
				
				if (sound.equals("wake")) {
					knockedBack = false;
				}
			}
		});
	}
	
	/** Take damage point

	@param damage
	@param jumpOff If enabled and the energy runs out, Toc falls off instead of crashing down */
	final void takeDamage(float damage, boolean jumpOff) {
		// Example: energy 10 and damage 3 leaves 7 and a knockback; damage 12 clamps energy to 0
		// and starts a death.
		energy -= damage;
		startFlash();
		if (energy <= 0) {
			energy = 0;
			if (jumpOff) {
				fallOff();
			} else {
				crashDown();
			}
		} else {
			// The animation is set before knockedBack becomes true, because setAnimation ignores
			// every request while knocked back; elasticity 0.4 lasts until onLanded resets it.
			setAnimation(7, true);
			airDrag = 0;
			knockedBack = true;
			elasticity = 0.4f; 
		}
		if (wearingBatsuit) {
			timedEvents.play("wake", 1);
		}
	}
	
	public void loadAbilities() {
		canSwim = MrTocGame.settings.hasSwim();
		canWallJump = MrTocGame.settings.hasWalljump();
		canFly = MrTocGame.settings.hasFly();
	}
	
	/**
	 * A radius of 0 falls back to 40; the shield timer starts at the radius, so a larger shield
	 * also lasts longer before onStep removes it and fires event 123.
	 */
	public final void setBatsuit(boolean isShield, float radius) {
		wearingBatsuit = isShield;
		if (wearingBatsuit) {
			massFactor = 0.4f;
			if (radius != 0) {
				shieldSize = radius;
			} else {
				shieldSize = 40;
			}
			shieldTimer = shieldSize;
		} else {
			
			massFactor = 1f;
			shieldTimer = 0;
			fire(new ActorEvent(123));
		}
	}
	
	public final void startFlash() {
		flashing = true;
		flashTimer = 3;
	}
	
	/**
	 * Guards run in order: dead allows only 12 and 15, a landing frame is final, a forced request
	 * clears busy, then busy, knockback or the same state block the change. One-shot sequences set
	 * busy until the listener sees them finish.
	 */
	final void setAnimation(int anim, boolean forceAction) {
		
		/* A dead Toc only accepts the landing animations */
		if (dead && anim != 12 && anim != 15) {
			return;
		}
		
		/* Once a landing animation is playing, nothing replaces it */
		if (state == 12 || state == 15) {
			return;
		}
		
		/* A forced animation interrupts a lengthy one */
		if (forceAction && busy) {
			busy = false;
		}
		
		/* Ignore requests while busy or knocked back,
		 * or when the animation is already playing */
		if ((busy && !forceAction) || knockedBack || state == anim) {
			return;
		}
		
		state = anim;
		
		int sprint[] = new int[] {2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 3, 4, 3, 2, 1, 2,};
		int tumble[] = new int[] {10, 11, 12, 13, 14, 13, 12, 11};
		int hurt[] =   new int[] {9, 9, 9, 5, 5, 5};
		
		switch (state) {
		case 1:
			animator.playFrames(sprint, true);
			break;
		case 2:
			animator.playFrames(tumble, true);
			break;
		case 3:
			animator.setFrame(5);
			break;
		case 4:
			animator.setFrame(6);
			break;
		case 5:
			animator.playFrames(hurt, false);
			busy = true;
			break;
		case 6:
			animator.playFrames(new int[] {7, 8, 7}, false);
			busy = true;
			break;
		case 7:
			animator.setFrame(15);
			break;
		case 8:
			animator.playFrames(new int[] {16, 17, 17}, false);
			busy = true;
			break;
		case 9:
			animator.playFrames(new int[] {18, 19, 19}, false);
			busy = true;
			break;
		case 10:
			animator.playFrames(new int[] {20, 21, 22, 23, 24}, false);
			busy = true;
			break;
		case 11:
			animator.setFrame(15);
			break;
		case 12:
			animator.setFrame(25);
			break;
		case 13:
			animator.playFrames(new int[] {26, 27, 28, 29, 28, 27}, true);
			break;
		case 14:
			animator.setFrame(30);
			break;
		case 15:
			animator.setFrame(31);
			break;
		case 16:
			animator.playFrames(new int[] {9, 9, 9, 5, 5, 5}, false);
			busy = true;
			break;
		case 17:
			animator.setFrame(30);
			break;
		case 18:
			animator.playFrames(new int[] {35, 36, 37, 38, 37, 36, 35}, false);
			busy = true;
			break;
		case 19:
			animator.playFrames(new int[] {35, 34, 33, 32, 33, 34}, true);
			break;
		}
	}
	
	/**
	 * With the batsuit, jump becomes a cooldown-limited double jump; otherwise the jump is 500 in
	 * water and 780 on land.
	 */
	final void jump() {
		if (wearingBatsuit) {
			doubleJump();
		} else {
			if (inWater) {
				setVelocityY(500);
			} else {
				setVelocityY(780);
			}
			MrTocGame.audio.playSound("jump");
		}
	}
	
	final void doubleJump() {
		if (jumpCooldown > 0) {
			return;
		}
		jumpCooldown = 0.5f;
		setVelocityY(500);
		setAnimation(18, false);
	}
	
	@Override
	public void onStep(float delta) {
		timedEvents.update(delta);
		
		if (jumpCooldown > 0) {
			jumpCooldown -= delta;
		}
		if (shieldTimer > 0) {
			shieldTimer -= delta;
			if (shieldTimer <= 0) {
				setBatsuit(false, 0);
			}
		}
		
		if (flashTimer > 0) {
			flashTimer -= delta;
			// Alpha flips on the parity of flashTimer * 100, e.g. 2.98 gives 298 (hidden) and 2.97
			// gives 297 (shown), so the blink rate follows the frame delta.
			if ((int)(flashTimer * 100f) % 2 == 0) {
				setColor(1, 1, 1, 0);
			} else {
				setColor(1, 1, 1, 1);
			}
			if (flashTimer <= 0) {
				flashing = false;
				setColor(1, 1, 1, 1);
			}
		}
		
		if (invulnTimer > 0) {
			invulnTimer -= delta;
			// When this timer runs out, water state and oxygen are reset and event 122 is fired.
			if (invulnTimer <= 0) {
				inWater = false;		
				oxygen = 1f;
				fireEvent(122);
			}
		}
		
		if (deathTimer > 0) {
			deathTimer -= delta;
			if (deathTimer <= 0 && !dead) {
				fireEvent(121);
			}
		}
		
		if (slideTimer > 0) {
			slideTimer -= delta;
		}
		
		if (inWater) {
			if (canSwim) {
				slideTimer = 0.4f;
				setAnimation(13, false);
			}
			maxHorizontalSpeed = baseSpeed * 0.4f;
			terminalVelocity = -150f;
			// Oxygen drains by 0.1 per unit of delta, so a full value of 1 lasts 10; the speed cap
			// drops to 0.4 * 350 = 140.
			oxygen -= (float) (0.1 * delta);
			if (oxygen <= 0 && !dead) {
				// The animation is forced before dead is set, because setAnimation rejects
				// everything but 12 and 15 once dead is true.
				setAnimation(11, true);
				dead = true;
				acceleration.x = 0;
				setVelocityX(0);
				if (! isActive()) {
					setVelocityY(180);
				}
				fire(new ActorEvent(124));
			}
		} else {
			maxHorizontalSpeed = baseSpeed;
			terminalVelocity = 0;
		}

		
		// Every 2 units of time the safe position is refreshed, in addition to each landing.
		idleTimer -= delta;
		if (idleTimer < 0) {
			idleTimer = 2;
			updateSafePosition();
		}
	}
	

	/**
	 * Toc dies where it stands
	 */
	final void crashDown() {
		if (! dead) {
			setAnimation(11, true);
			dead = true;
			acceleration.x = 0;
			setVelocityX(0);
			// Unlike fallOff, this death raises ground friction to 0.2.
			groundFriction = 0.2f;
			fire(new ActorEvent(124));
		}
	}

	/**
	 * Toc dies with the exploding animation
	 */
	final void fallOff() {
		if (! dead) {
			// knockedBack is cleared first, or setAnimation would ignore the forced exploding
			// animation.
			knockedBack = false;
			setAnimation(14, true);
			dead = true;
			acceleration.x = 0;
			setVelocityX(0);
			fire(new ActorEvent(124));
		}
	}
	
	/**
	 * Returns true only when a fruit was taken and launched; canDrop is cleared even when
	 * takeFruit returns null. The facing is read from scaleX, and the fruit spins against its
	 * direction of travel.
	 */
	final boolean throwFruit() {
		if (!inWater) {
			if (canDrop) {
				canDrop = false;
				
				Fruit coin = screen.takeFruit();
				if (coin != null) {
					boolean facingRight = scaleX == 1f;
					
					// Set the position first
					if (facingRight) {
						coin.setX(getRight());
					} else {
						coin.setX(getLeft());
					}
					coin.setY(y);

					// Then launch the controlled item
					if (facingRight) {
						coin.setVelocityX(400);
						coin.setAngularVelocity(-720);
					} else {
						coin.setAngularVelocity(720);
						coin.setVelocityX(-400);
					}
					coin.setVelocityY(140);
					
					screen.addFruit(coin);
					return true;
				}
			}
		}
		return false;
	}
	
	
	public final void bounceOff(Enemy enemy) {
		// Contact is ignored while already knocked back; the damage equals the enemy's mass and
		// the push is away from the enemy.
		if (!knockedBack) {
			startFlash();
			setVelocityY(400);
			if (x < enemy.x) {
				setVelocityX(-200);
			} else {
				setVelocityX(200);
			}
			acceleration.x = 0;
			takeDamage(enemy.getMass(), false);
			MrTocGame.audio.playSound("hit");
		}
	}
	
	@Override
	public void onLanded(GameObject obj) {
		super.onLanded(obj);
		knockedBack = false;
		bounceCount = 0;
		elasticity = 0;
		// Dead landings pick 15 after the exploding animation 14 and 12 otherwise, both of which
		// stay final.
		if (dead) {
			if (state == 14) {
				setAnimation(15, true);
			} else {
				setAnimation(12, true);
			}
		} else {
			// Landed on a safe position
			if (velocity.y < -1000) {
				setVelocityY(400);
			}
			
			updateSafePosition();
		}
	}

	private void updateSafePosition() {
		if (!isActive()) {
			if (!inWater) {
				// The position is kept only when standing fully inside a carrier's left and right
				// edges, and never on an Elevator.
				if (!dead && carrier != null && ! (carrier instanceof Elevator)) {
					if ( ! (carrier.getLeft() > getLeft()) 
						&& ! (carrier.getRight() < getRight())) {
						
						lastSafePosition.x = x;
						lastSafePosition.y = y;
					}
				}
			}
		}
	}
	
	/** Blown away from source (a meteor's blast). */
	public final void applyKnockback(GameObject source, float force) {
		if (!dead) {
			// The push is horizontal away from the source, plus the same force upward.
			setVelocityX(x < source.x ? -force : force);
			setVelocityY(force);
			acceleration.x = 0;
			knockedBack = true;
		}
	}

	@Override
	public void onSeparate(GameObject obj) {
		super.onSeparate(obj);
		// a wall touched in the air: a wall jump pushes off it
		if (isActive() && previousVelocity.x != 0) {
			// The wall side is the opposite of the last horizontal motion: moving right (+)
			// reports -1.
			screen.onWallContact(previousVelocity.x > 0 ? -1 : 1);
		}
	}

	public final void bounceOffActor(GameObject player, float knockback) {
		// Unlike bounceOff, this is gated on flashing, so it is ignored while the damage blink
		// runs.
		if (!flashing) {
			setVelocityY(400);
			if (x < player.x) {
				setVelocityX(-200);
			} else {
				setVelocityX(200);
			}
			acceleration.x = 0;
			takeDamage(knockback, false);
			MrTocGame.audio.playSound("hit");
		}
	}
}
