package com.fendeto.games.mrtoc.level;

import com.bravotix.BaseActor;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.shape.GameObject;

public final class CoinCounter extends GameObject {
	private BaseActor coinAnim;
	private static CoinCounter instance;
	private boolean master;

	private CoinCounter() {
		master = true;
		enabled = true;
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

	public static void removeFrom(LevelScreen world) {
		if (instance != null && (instance.world == world || instance.world == null)) {
			world.addTunnel((GameObject) instance);
			instance = null;
		}
	}

	public static void addTo(LevelScreen world) {
		removeFrom(world);
		instance = new CoinCounter();
		world.buildLoadingScreen(instance);
		instance.setX(-20000);
	}

	public CoinCounter(LevelScreen world) {
		if (instance == null) {
			instance = new CoinCounter();
			world.buildLoadingScreen(instance);
			instance.setX(-20000);
		}
		airDrag = 0;
		groundFriction = 0;
		setFrozen(true);
		enabled = true;
		coinAnim = new BaseActor(MrTocGame.atlas.findRegion("coin"), 36, 36);
		setRenderable(coinAnim);
		setRadius(18);
		prevX = 0.1f;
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
