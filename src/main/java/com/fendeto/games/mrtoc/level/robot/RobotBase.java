package com.fendeto.games.mrtoc.level.robot;

import com.badlogic.gdx.utils.Array;
import com.bravotix.skeleton.AnimatedActor;
import com.fendeto.games.mrtoc.MrTocGame;
import com.fendeto.games.mrtoc.enemy.Enemy;
import com.fendeto.games.mrtoc.hud.RobotHealthBar;
import com.fendeto.games.mrtoc.level.FruitEnemy;
import com.fendeto.games.mrtoc.level.LevelScreen;
import com.fendeto.games.mrtoc.level.Toc;
import com.game.shape.GameObject;
import java.util.concurrent.atomic.AtomicReference;

/** The hero's companion robot. It flies after the hero along the paths the level's
 * navigator finds on the 64-px grid: it fires event 1 to ask for a path and gets the
 * answer through {@code setPath} or {@code markNoPath}, from the path worker's thread.
 * Enemies and their fruit hurt it; at no health it fires event 2 (lost). */
public abstract class RobotBase extends GameObject {
	/**
	 * The bar shows health as a fraction of this.
	 */
	public static final float MAX_HEALTH = 30;

	public final int id;
	public float health;
	/** HUD bar, created here; the level adds it to its HUD. */
	public final RobotHealthBar healthBar;
	protected final LevelScreen level;
	protected final AnimatedActor anim;

	/** Set by the path worker's thread, taken over in onStep. */
	private final AtomicReference<float[]> pendingPath = new AtomicReference<float[]>();
	/**
	 * Volatile so the flag the worker thread sets is seen in onStep.
	 */
	private volatile boolean pathFailed;
	private float[] path;
	private int pathIndex;
	private float requestTimer;
	private float hurtTimer;
	private boolean lost;

	/** Creates the robot with the given id (1 Magneta, 2 Boxio), or null for any other id. */
	public static RobotBase create(int id, LevelScreen level) {
		if (id == 1) return new Magneta(level);
		if (id == 2) return new Boxio(level);
		return null;
	}

	protected RobotBase(int id, LevelScreen level) {
		this.id = id;
		this.level = level;
		setSize(50, 50);
		// flies (no gravity), passes through terrain and finds its own contacts
		ignoresGravity = true;
		airDrag = 0;
		groundFriction = 0;
		setFrozen(true);
		destroy();
		updateRangeFactor = 100;
		anim = new AnimatedActor("scml/robot" + id + ".scml", MrTocGame.atlas);
		anim.setAnimation("fly");
		setRenderable(anim);
		// Starts from the health saved in the settings for this id, not from MAX_HEALTH.
		health = MrTocGame.settings.getRobotHealth(id);
		healthBar = new RobotHealthBar();
		healthBar.setRobotIcon(id);
		healthBar.setHealth(health / MAX_HEALTH);
	}

	/** Called from the path worker's thread with the path's points {x0,y0,x1,y1,...} in pixels. */
	public final void setPath(float[] points) {
		pendingPath.set(points);
	}

	/** Called from the path worker's thread when no path leads to the hero. */
	public final void markNoPath() {
		pathFailed = true;
	}

	/** A gate changed the grid: drop the path and ask for a new one. */
	public final void onGridChanged() {
		path = null;
		requestTimer = 0;
	}

	@Override
	public void onStep(float delta) {
		super.onStep(delta);
		if (lost) return;
		// Takes each delivered path once; one delivered after this read waits for the next step.
		float[] next = pendingPath.getAndSet(null);
		if (next != null) {
			path = next;
			// the robot moved on while the path was searched: go on from the nearest point
			pathIndex = 0;
			float best = Float.MAX_VALUE;
			// i + 1 < length skips a dangling odd value, so pathIndex is always even. An empty
			// path leaves 0 and is dropped once it is used.
			for (int i = 0; i + 1 < next.length; i += 2) {
				float d = (next[i] - x) * (next[i] - x) + (next[i + 1] - y) * (next[i + 1] - y);
				if (d < best) {
					best = d;
					pathIndex = i;
				}
			}
		}
		// Checked after a new path, so a failure in the same step drops that path too.
		if (pathFailed) {
			pathFailed = false;
			path = null;
		}
		Toc hero = level.getHero();
		// hover behind and above the hero
		float tx = hero.x - 60 * hero.scaleX;
		float ty = hero.y + 70;
		float dx = tx - x;
		float dy = ty - y;
		boolean onPath = false;
		// Paths are only used more than 128 px from the hover spot; nearer, it flies straight and
		// drops any path.
		if (dx * dx + dy * dy > 128 * 128) {
			requestTimer -= delta;
			if (requestTimer <= 0) {
				// At most one request a second while far. onGridChanged zeroes the timer, so the
				// next far step asks at once.
				requestTimer = 1;
				// Both points must be on the grid, or no request is sent although the timer
				// restarts.
				if (isInGrid(x, y) && isInGrid(hero.x, hero.y)) fireEvent(1);
			}
			if (path != null) {
				if (pathIndex + 1 < path.length) {
					tx = path[pathIndex];
					ty = path[pathIndex + 1];
					dx = tx - x;
					dy = ty - y;
					// Within 16 px of a point, the next step aims at the following one.
					if (dx * dx + dy * dy < 16 * 16) pathIndex += 2;
					onPath = true;
				} else {
					path = null;
				}
			}
		} else {
			path = null;
		}
		flyTo(tx, ty, onPath);

		// One second without damage after each hit.
		if (hurtTimer > 0) hurtTimer -= delta;
		Array<GameObject> actors = level.getActors();
		for (int i = 0; i < actors.size; i++) {
			GameObject other = actors.get(i);
			if (other instanceof Enemy) {
				Enemy enemy = (Enemy) other;
				// Touching an enemy costs its mass; a fruit costs its damage and is removed.
				if (!enemy.dead && collidesWith(enemy)) hurt(enemy.getMass());
			} else if (other instanceof FruitEnemy && collidesWith(other)) {
				hurt(((FruitEnemy) other).getDamage());
				level.removeFruitEnemy((FruitEnemy) other, true);
			}
			// Nothing more happens to a robot lost by this contact.
			if (lost) return;
			onNearby(other, delta);
		}
	}

	/** Hook for the robot's own work with the objects around it. */
	protected void onNearby(GameObject other, float delta) {
	}

	/** Flies towards the point, slowing down near it unless it is a point on the way. */
	private void flyTo(float tx, float ty, boolean onPath) {
		float dx = tx - x;
		float dy = ty - y;
		float dist = (float) Math.sqrt(dx * dx + dy * dy);
		// Stops under 1 px, so there is no division by a near-zero distance.
		if (dist < 1) {
			stopMoving();
			return;
		}
		// 700 px/s beyond 600 px, else 400. Off a path speed is capped at 4x the distance to ease
		// in: 50 px away gives 200 px/s.
		float speed = dist > 600 ? 700 : 400;
		if (!onPath) speed = Math.min(dist * 4, speed);
		setVelocityX(dx / dist * speed);
		setVelocityY(dy / dist * speed);
		// The 10-px dead zone keeps it from flipping while nearly straight above or below the
		// target.
		if (dx > 10) setScaleX(1);
		else if (dx < -10) setScaleX(-1);
	}

	private boolean isInGrid(float x, float y) {
		int[][] grid = level.grid;
		// grid is [row][column] with 64-px cells. Negatives are checked first because (int) -10 /
		// 64 is 0 and would pass.
		return grid != null && x >= 0 && y >= 0 && (int) y / 64 < grid.length && (int) x / 64 < grid[0].length;
	}

	/** Takes damage, at most once a second; at no health the robot is lost. */
	public final void hurt(float amount) {
		// A hit during the one-second guard is dropped, not saved up. Health stops at 0 and event
		// 2 fires once, since lost blocks later hits.
		if (lost || hurtTimer > 0) return;
		hurtTimer = 1;
		health -= amount;
		if (health < 0) health = 0;
		healthBar.setHealth(health / MAX_HEALTH);
		MrTocGame.audio.playSound("hit");
		if (health <= 0) {
			lost = true;
			stopMoving();
			fireEvent(2);
		}
	}

	protected final float distanceTo(GameObject other) {
		float dx = other.x - x;
		float dy = other.y - y;
		return (float) Math.sqrt(dx * dx + dy * dy);
	}
}
