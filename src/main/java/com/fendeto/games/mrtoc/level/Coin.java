/*
 * Coins in this level share one hidden master coin. The private constructor builds that master,
 * which plays the six-frame animation at 20 frames per second and is parked at x -20000. Each coin
 * built through the public constructor first makes sure a master exists, then copies the master's
 * current frame on every step. That keeps every visible coin spinning in step. addTo and
 * removeFrom replace or drop the master for a given screen.
 */
package com.fendeto.games.mrtoc.level;

import com.bravotix.BaseActor;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.shape.GameObject;

public final class Coin extends GameObject {
	private BaseActor coinAnim;
	private static Coin instance;
	private boolean master;

	private Coin() {
		master = true;
		ignoresGravity = true;
		setFrozen(true);
		destroy();
		coinAnim = new BaseActor(MrTocGame.atlas.findRegion("coin"), 36, 36);
		setRenderable(coinAnim);
		setRadius(18);
		alwaysDraw = true;
		coinAnim.setFrameRate(20);
		coinAnim.play(new int[] {0, 1, 2, 3, 4, 5}, true);
		instance = this;
	}

	/**
	 * Drops the master only if it belongs to this screen or to no screen, so a master owned by
	 * another screen is left alone.
	 */
	public static void removeFrom(LevelScreen world) {
		if (instance != null && (instance.world == world || instance.world == null)) {
			world.removeFromWorld((GameObject) instance);
			instance = null;
		}
	}

	public static void addTo(LevelScreen world) {
		// Clears any existing master first, so that a screen holds only one master.
		removeFrom(world);
		instance = new Coin();
		world.addToWorld(instance);
		instance.setX(-20000);
	}

	/**
	 * Creates the master lazily on the first coin built for a screen, then sets this coin up as a
	 * frozen, gravity-free secondary coin.
	 */
	public Coin(LevelScreen world) {
		if (instance == null) {
			instance = new Coin();
			world.addToWorld(instance);
			instance.setX(-20000);
		}
		airDrag = 0;
		groundFriction = 0;
		setFrozen(true);
		ignoresGravity = true;
		coinAnim = new BaseActor(MrTocGame.atlas.findRegion("coin"), 36, 36);
		setRenderable(coinAnim);
		setRadius(18);
		updateRangeFactor = 0.1f;
	}

	@Override
	public final void onStep(float delta) {
		super.onStep(delta);
		// Secondary coins follow the frame of the shared animated coin
		if (!master) {
			coinAnim.setFrame(instance.coinAnim.getFrame());
		}
	}
}
