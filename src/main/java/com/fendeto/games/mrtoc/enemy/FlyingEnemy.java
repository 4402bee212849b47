/*
 * An airborne enemy that flies at a fixed 200 in its facing direction. On a 2 to 5 second timer it
 * shoots fruit at whichever is nearer, the hero or the level's robot. onStep chooses the target
 * and enters state 101 to play the shooting frames. The listener set in rebuildTexture spawns the
 * projectile on event 4 and returns to state 1 when the clip completes. Dying turns gravity on,
 * removes the rotor and flips the body.
 */
package com.fendeto.games.mrtoc.enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.bravotix.BaseActor;
import com.fendeto.games.mrtoc.MrTocGame;
import com.fendeto.games.mrtoc.level.FruitEnemy;
import com.fendeto.games.mrtoc.level.LevelScreen;
import com.fendeto.games.mrtoc.level.Toc;
import com.fendeto.games.mrtoc.level.robot.RobotBase;
import com.game.scene.AnimationListener;
import com.game.shape.GameObject;

public final class FlyingEnemy extends Enemy {
	// Animation
	private int shootFrames[] = { 1, 2, 2, 2, 3, 4, 4, 4, 4, 4, 4 };
	private float shootTimer;
	private BaseActor rotor;
	private float sightRange;

	GameObject target;
	public FlyingEnemy(LevelScreen levelScreen) {
		super(levelScreen);
		
		ignoresGravity = true;
		airDrag = 0;
		rotor = new BaseActor(MrTocGame.atlas.findRegion("rotor"), 70, 50);
		rotor.playFrames(new int[] { 0, 1, 2 }, true);
		
		updateRangeFactor = 7;
		
		sightRange = 3000;
		shootTimer = 3;
	}

	@Override
	protected final void die() {
		// The body starts falling at 100, flipped vertically; clearing rotor stops draw from
		// rendering it.
		ignoresGravity = false;
		setVelocityY(-100);
		setScaleY(-1);
		rotor = null;
		super.die();
	}
	
	@Override
	protected final void rebuildTexture() {
		// Runs inside the Enemy constructor after its defaults, so health 2 and speed 200 replace
		// 5 and 150, and maxHorizontalSpeed becomes 200.
		health = 2;
		baseSpeed = 200;
		setSize(60, 60);
		animation = new BaseActor(MrTocGame.atlas.findRegion("enemy_fly"), 100, 100);
		animation.setFps(12);
		debrisCount = 3;

		animation.setAnimationListener(new AnimationListener() {
			@Override
			public void onFrame (int event) {
				// target is set in onStep before state 101 is entered, so it is available when a
				// shot fires.
				if (state == 101) {
					if (event == 4) {
						FruitEnemy bullet = new FruitEnemy(level);
						bullet.setY(y);
						bullet.setX(x);
						if (facingRight) {
							bullet.moveBy(10, 0);
						} else {
							bullet.moveBy( -10, 0);
						}
						
						level.add(bullet);
						float dx = target.x - bullet.x;
						float dy = target.y - bullet.y;
						// Aimed straight at the target's current position at 600, with a random
						// spin between -360 and 360.
						bullet.setVelocityRadians(600, MathUtils.atan2(dy, dx));
						bullet.setAngularVelocity((float) (Math.random() * 720 - 360));
					}
				}
			}

			@Override
			public void onComplete () {
				if (state == 101) {
					acting = false;
					setState(1);
				}
			}
		});
	}
	@Override
	public final void onStep(float dt) {
		if (shootTimer > 0) {
			shootTimer -= dt;
			if (shootTimer <= 0) {
				// The first check comes after 3 s, then every 2 to 5 s, whether or not a shot is
				// taken.
				shootTimer = (float) (2 + Math.random() * 3);
				
				Toc player = level.getHero();
				RobotBase robot = level.robot;
				
				// Find the target
				target = player;
				float dx = x - player.x;
				float dy = y - player.y;
				float dis = dx * dx + dy * dy;
				float dis2 = dis;
				
				if (robot != null) {
					dx = x - robot.x;
					dy = y - robot.y;
					dis2 = dx * dx + dy * dy;
					// Compares squared distances; dis2 ends as the squared distance to the chosen
					// target.
					if (dis2 < dis) {
						target = robot;
					} else {
						dis2 = dis;
					}
				}
				
				if (getBottom() - target.getTop() < 0) {
					// Target is too high to shoot at
				} else if (dis2 < sightRange * sightRange) {
					setState(101);
				}
			}
		}
		
		if (facingRight) {
			// Horizontal speed is set directly each step, unlike ground enemies, which steer
			// through acceleration.
			velocity.x = 200;
		} else {
			velocity.x = -200;
		}
		
		super.onStep(dt);
	}

	@Override
	protected final boolean setState(int state) {
		boolean changed;
		
		if (!super.setState(state)) {
			changed = false;
		} else {
			changed = true;
			
			switch (state) {
			case 1:
				animation.setFrame(0);
				break;
			case 101:
				animation.playFrames(shootFrames, false);
				acting = true;
				break;
			}			
		}
		
		return changed;
	}
	
	@Override
	public final void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		
		if (rotor != null) {
			if (facingRight) {
				rotor.setCenter(x - 10, y + 50);
			} else {
				rotor.setCenter(x + 10, y + 50);
			}
			rotor.render(batch, Gdx.graphics.getDeltaTime(), 1);
		}
	}
}
