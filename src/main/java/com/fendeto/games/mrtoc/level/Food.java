/*
 * A frozen, gravity-free food item. Once grown is false, each step hides its image and adds up
 * elapsed time. When elapsed passes visibleTime, 180, the image returns, grown is set again and
 * the count resets.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.shape.GameObject;

public final class Food extends GameObject {
	public boolean grown;
	private float visibleTime;
	public float interval;
	private Image foodImage;
	private float elapsed;

	public Food() {
		visibleTime = 180;
		interval = 8;
		ignoresGravity = true;
		setFrozen(true);
		updateRangeFactor = 10;
		foodImage = new Image(MrTocGame.atlas.findRegion("food"));
		grown = true;
		setRenderable(foodImage);
		elapsed = 0;
	}
	@Override
	public final void onStep(float delta) {
		super.onStep(delta);
		if (!grown) {
			elapsed += delta;
			if (elapsed > visibleTime) {
				grown = true;
				setRenderable(foodImage);
				elapsed = 0;
			} else {
				// Runs on every step until the food regrows, keeping it hidden.
				setRenderable((Image) null);
			}
		}
	}
}
