package com.fendeto.games.mrtoc.level;

import com.fendeto.games.mrtoc.MrTocGame;
import com.game.shape.GameObject;

public final class Food extends GameObject {
	public boolean visible;
	private float visibleTime;
	public float interval;
	private com.badlogic.gdx.g.a.b.e foodImage;
	private float elapsed;

	public Food() {
		visibleTime = 180;
		interval = 8;
		enabled = true;
		setFrozen(true);
		prevX = 10;
		foodImage = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("food"));
		visible = true;
		setRenderable(foodImage);
		elapsed = 0;
	}
	@Override
	public final void onStep(float delta) {
		super.onStep(delta);
		if (!visible) {
			elapsed += delta;
			if (elapsed > visibleTime) {
				visible = true;
				setRenderable(foodImage);
				elapsed = 0;
			} else {
				setRenderable((com.badlogic.gdx.g.a.b.e) null);
			}
		}
	}
}
