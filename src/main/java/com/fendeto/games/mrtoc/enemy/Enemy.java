/*
 * Base for every enemy. It holds health, a numbered state that subclasses turn into animation, and
 * timers that onStep counts down each frame for tunnel travel, burning, stun and death.
 * hitByPlayer, hitByBullet and collideWithEnemy subtract damage and may call die, which applies
 * deathState and marks the enemy dead; spinOut marks it dead directly. onStep then waits out
 * deathTimer or knockTimer and calls explode, which removes the enemy and scatters its debris
 * coins and any jewel. acting pins the current state until the animation listener clears it.
 */
package com.fendeto.games.mrtoc.enemy;

import com.anim.runtime.Clip;
import com.anim.runtime.ClipListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.bravotix.BaseActor;
import com.bravotix.skeleton.AnimatedActor;
import com.fendeto.games.mrtoc.MrTocGame;
import com.fendeto.games.mrtoc.level.Coin;
import com.fendeto.games.mrtoc.level.Fruit;
import com.fendeto.games.mrtoc.level.Jewel;
import com.fendeto.games.mrtoc.level.LevelScreen;
import com.fendeto.games.mrtoc.level.Toc;
import com.fendeto.games.mrtoc.level.Tunnel;
import com.game.scene.AnimationListener;
import com.game.shape.GameObject;

public class Enemy extends GameObject {
	/**
	 * Killing hits change this to 7 for a bullet or 10 for an enemy collision. Only state 6 waits
	 * on deathTimer; every other death state waits on knockTimer.
	 */
	protected int deathState = 6;
	protected boolean acting;
	protected float hitTimer;
	protected float knockTimer;
	protected float deathTimer;
	private float burnDeathTimer;
	protected int state;
	public boolean dead;
	public boolean facingRight;
	protected BaseActor animation;
	public BaseActor sparkEffect;
	public float burnTimer;
	public boolean burning;
	protected float health;
	protected float baseSpeed = 150;
	public int dropType = -1;
	protected float mass;
	protected LevelScreen level;
	public Image healthBar;

	private float tunnelTimer;

	private Tunnel tunnel;
	protected int debrisCount; 

	public Array<Coin> debris;
	
	public Enemy(LevelScreen world) {
		this.level = world;
		if (Math.random() > 0.5)
			facingRight = true;
		
		this.groundFriction = 0;
		this.elasticity = 0;
		this.health = 5;
		this.mass = 2;
		this.deathTimer = 0.4f;
		this.knockTimer = 0.4f;
		
		this.burnDeathTimer = 1;
		
		// Calls the subclass override before subclass field initializers run, so overrides can
		// only keep values in fields without initializers. The lines below read animation and
		// debrisCount, so it must set both.
		rebuildTexture();
		
		int count = debrisCount;
		debris = new Array<Coin>();
		// One coin per debrisCount is made here; the coins join the level only in explode.
		while (count-- > 0) {
			Coin c = new Coin(level);
			debris.add(c);
		}
		
		maxHorizontalSpeed = baseSpeed;
		setRenderable(animation);
		// Skeleton animations report their end through a clip listener and frame animations
		// through animationListener; both clear acting.
		if (animation instanceof AnimatedActor) {
			((AnimatedActor) animation).setFps(12);
			((AnimatedActor) animation).boost();
			((AnimatedActor) animation).addListener(animationEndListener);
			offsetY = 6;	
		} else {
			animation.setAnimationListener(animationListener);	
		}
		
		updateRangeFactor = 0.2f;
	}

	protected void rebuildTexture() {
		
	}

	protected boolean setState(int state) {
		boolean changed = false;
		// Refused while dead or acting or when unchanged, so die and spinOut set the state before
		// setting dead, and an attack in progress keeps its state.
		if (!dead && !acting && this.state != state) {
			this.state = state;
			
			changed = true;
		}
		return changed;
	}

	private AnimationListener animationListener = new AnimationListener() {
		@Override
		public void onFrame(int event) {

		}

		@Override
		public void onComplete() {
			acting = false;
		}
	};
	
	private ClipListener animationEndListener = new ClipListener() {
		@Override
		public void onFinished(Clip animation) {
			acting = false;
		}
	};

	public void turnAround() {
		setVelocityX(0);
		if (facingRight) {
			// A strong push to reverse quickly. The next onStep resets it to 500 in the new
			// direction unless the enemy is tunnelling, dead or stunned.
			acceleration.x = -3500;
			setScaleX(-1);
		} else {
			setScaleX(1);
			acceleration.x = 3500;
		}
		facingRight = !facingRight;
	}

	@Override
	public void onSeparate (GameObject obj) {
		// Turn away from an obstacle ahead
		if (obj.getRight() < x && !facingRight) {
			turnAround();
		} else if (obj.getLeft() > x && facingRight) {
			turnAround();
		}
	}

	@Override
	public void onStep(float delta) {
		super.onStep(delta);

		// While travelling through a tunnel, burning, death and movement updates are all skipped
		// until the timer ends.
		if (tunnelTimer > 0) {
			tunnelTimer -= delta;
			if (tunnelTimer <= 0) {
				acting = false;
				// Needs tunnel.next. clearActions stops the fade and slide started by enterTunnel
				// before the enemy jumps to the linked tunnel.
				Tunnel target = tunnel.next;
				target.timeLeft = 2f;
				
				// Come out at the linked tunnel
				clearActions();
				setScale(1.0f);
				setPosition(target.x, target.y);
				ignoresGravity = false;
				MrTocGame.audio.playSound("tunneling");
				tunnel = null;
			}
		} else {

			if (burnTimer > 0) {
				burnTimer -= delta;
				if (burnTimer <= 0) {
					burning = false;
					burnDeathTimer = 1;
				}
			}
			
			// burnDeathTimer falls by 0.1 per second, so ten seconds of unbroken burning kill the
			// enemy; burnTimer running out resets it to 1.
			if (burning) {
				maxHorizontalSpeed = baseSpeed * 0.5f;
				burnDeathTimer -= (float) (0.1 * delta);
				if (burnDeathTimer <= 0) {
					die();
				}
			} else {
				maxHorizontalSpeed = baseSpeed;
			}
			
			// For example, a bullet kill (state 7) on a BasicEnemy waits its 1.2 s knockTimer
			// before explode, while a default death (state 6) waits the 0.4 s deathTimer.
			if (dead) {
				if (state == 6) {
					if (deathTimer > 0) {
						deathTimer -= delta;
						if (deathTimer <= 0)
							explode();
					}
				} else {
					if (knockTimer > 0) {
						knockTimer -= delta;
						if (knockTimer <= 0)
							explode();
					}
				}
			} else if (hitTimer > 0) {
				hitTimer -= delta;
				if (hitTimer <= 0) {
					if (health <= 0) {
						die();
					}
				}
				
			} else {
				if (facingRight) {
					setScaleX(1);
					acceleration.x = 500;
				} else {
					acceleration.x = -500;
					setScaleX(-1);
				}
				
				// The isActive case gives state 5 with no thrust. acting also zeroes thrust so an
				// attack clip plays in place.
				if (isActive()) {
					setState(5);
					acceleration.x = 0;
				} else {
					setState(1);
				}
				
				if (acting) {
					acceleration.x = 0;
				}
	
			}
		}
	}
	
	public final boolean isStunned() {
		return hitTimer > 0;
	}
	
	/**
	 * Turns to face obj, then enters the attack state, which BasicEnemy marks as acting so walking
	 * pauses until the clip ends.
	 */
	public final void attack(GameObject obj) {
		if (!isActive()) {
			if (facingRight && obj.x < x) {
				turnAround();
			} else if (!facingRight && obj.x > x) {
				turnAround();
			}
			
			setState(2);
			acceleration.x = 0;
			velocity.x = 0;
			playHurtSound();
		}
	}
	
	public final void attackPlayer() {
		if (!isActive()) {
			Toc player = level.getHero();
			if (!player.dead) {
				if (facingRight && player.x < x) {
					turnAround();
				} else if (!facingRight && player.x > x) {
					turnAround();
				}

				setState(2);
				acceleration.x = 0;
				velocity.x = 0;
				playHurtSound();
			}
		}
	}

	public void hitByPlayer() {
		if (!isStunned() && !dead) // ignore if already attacked
		{
			// Damage is scaled by modifyPlayerDamage; e.g. with attackDamage 3, an ArmoredEnemy
			// loses 1 of its 5 health per hit.
			applyDamage(modifyPlayerDamage(level.getHero().attackDamage));
			if (health <= 0) {
				die();
			} else {
				setState(3);
				hitTimer = 0.4f;
			}
			acceleration.x = 0;
			velocity.x = 0;
			MrTocGame.audio.playSound("hit");
			if (Math.random() < 0.7f)
				playHeySound();
		}
	}
	
	protected float modifyBulletDamage(float value) {
		return value;
	}
	
	protected float modifyPlayerDamage(float value) {
		return value;
	}
	
	public final void collideWithEnemy(GameObject obj) {
		if (facingRight && obj.x < x) {
			turnAround();
		} else if (!facingRight && obj.x > x) {
			turnAround();
		}
		acceleration.x = 0;

		// Knocked away from obj at 200 and up at 500 for 2 damage, so from the starting 5 health
		// the third collision kills (5, 3, 1, -1).
		if (x < obj.x) {
			setVelocityX(-200);
		} else {
			setVelocityX(200);
		}
		setVelocityY(500);
		applyDamage(2);
		if (health <= 0) {
			deathState = 10;
			setVelocityX(0);
			knockTimer = 0.2f;
			die();
		} else {
			setState(10);
			// The stun lasts 1 s or until onLanded clears hitTimer, whichever comes first.
			hitTimer = 1f;
			if (Math.random() < 0.7f)
				playHeySound();
		}
	}
	
	@Override
	public void onLanded (GameObject obj) {
		super.onLanded(obj);
		hitTimer = 0;
	}

	public void hitByBullet(Fruit bullet) {
		if (facingRight && bullet.x < x) {
			turnAround();
		} else if (!facingRight && bullet.x > x) {
			turnAround();
		}
		acceleration.x = 0;
		
		if (x < bullet.x) {
			setVelocityX(-200);
		} else {
			setVelocityX(200);
		}
		applyDamage(modifyBulletDamage(bullet.getWeight()));
		if (health <= 0) {
			deathState = 7;
			die();
		} else {
			setState(4);
			hitTimer = 0.4f;
			if (Math.random() < 0.7f)
				playHeySound();
		}
	}

	private void applyDamage(float value) {
		health -= value;
	}

	protected void die() {
		if (!dead) {
			// A bullet kill throws the body backwards at 500, against its facing.
			if (deathState == 7) {
				if (facingRight) {
					setVelocityX(-500);
				} else {
					setVelocityX(500);
				}
				acceleration.x = 0;
				setVelocityY(0);
			}
			setState(deathState);
			dead = true;
			
			if (Math.random() < 0.7f)
				MrTocGame.audio.playSound("goddamnit");
		}
	}
	
	private void explode() {
		LevelScreen world = level;
		// The explosion effect only spawns when the enemy is on screen; removal, debris and the
		// drop happen regardless.
		if (inView)
			world.spawnExplosion(x, y);
		world.remove(this);
		for (int i = 0; i < debris.size; i++) {
			Coin deb = debris.get(i);
			deb.setPosition(x, y);
			deb.ignoresGravity = false;
			deb.setCollisionEnabled(false);
			// Each coin starts within 10 units of the centre, with collisions off, and flies at
			// 300 toward a random angle between 0 and 180 degrees.
			deb.moveBy((float) Math.random() * 20 - 10, (float) Math.random() * 20 - 10);
			deb.setVelocityDegrees(300, (float) (Math.random() * 180));
			world.add(deb);
		}
		// A dropType of -1 means no jewel.
		if (dropType != -1) {
			Jewel drop = new Jewel(dropType);
			drop.setPosition(x, y);
			drop.setVelocityY(100);
			world.add(drop);
		}
		MrTocGame.audio.playSound("explosion");
	}
	
	public final float getMass() {
		return mass;
	}

	/**
	 * Kills without die and without its sound: state 8, health 0, spinning against its facing.
	 * Since the state is not 6, it explodes after knockTimer.
	 */
	public final void spinOut() {
		if (!dead) {
			this.setVelocityY(300);
			setState(8);
			health = 0;
			dead = true;
			if (facingRight) {
				this.setAngularVelocity(-360);
			} else {
				this.setAngularVelocity(360);
			}
		}
	}

	@Override
	public final void drawComponents(Batch batch, float parentAlpha) {
		super.drawComponents(batch, parentAlpha);
		
		if (healthBar != null) {
			healthBar.setPosition(x - 60, y - 32);
			// When mirrored, the bar's right edge sits 60 units right of x instead of its left
			// edge 60 units left.
			if (scaleX == -1) {
				healthBar.setPosition(x + 60 - healthBar.width, y - 32);
			}
			healthBar.draw(batch, parentAlpha);
		}
		
		if (sparkEffect != null) {
			// Centred on the health bar, so healthBar must be set whenever sparkEffect is.
			sparkEffect.setCenter(healthBar.x + healthBar.width / 2, healthBar.y + healthBar.height / 2);
			sparkEffect.render(batch, Gdx.graphics.getDeltaTime(), 1);
		}
	}

	public boolean canJump() {
		return false;
	}
	
	protected void playHurtSound() {
		if (Math.random() < 0.5)
			MrTocGame.audio.playSound("rou");
		else
			MrTocGame.audio.playSound("rou2");
	}
	
	private static void playHeySound() {
		MrTocGame.audio.playSound("hey");
	}
	
	/**
	 * Fades to 0.1 alpha in 0.1 s and slides into the tunnel in 0.3 s; onStep moves the enemy out
	 * at tunnel.next after 0.5 s. setState(9) comes before acting is set, because acting blocks
	 * setState.
	 */
	public final void enterTunnel(Tunnel tunnel) {
		this.tunnel = tunnel;
		ignoresGravity = true;
		stopMoving();
		acceleration.x = 0;
		acceleration.y = 0;
		addAction(Actions.alpha(0.1f, 0.1f, Interpolation.fade));
		addAction(Actions.moveTo(tunnel.x, tunnel.y, 0.3f, Interpolation.fade));
		setState(9);
		acting = true;
		tunnelTimer = 0.5f;
	}
}
