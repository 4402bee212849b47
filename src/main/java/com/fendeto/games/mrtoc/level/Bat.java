/*
 * A bat sprite with a wing bar that fills over time: onStep grows the bar while finished is false,
 * and draw adds the flap frame once finished is true. The constructor ends in rebuildTexture,
 * which sets finished to true and hides the bar, so the fill only advances after finished is
 * cleared from outside.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.shape.GameObject;

public final class Bat extends GameObject {

	/**
	 * Length of one fill run, in the same units as the delta passed to onStep.
	 */
	float 
	flapDuration = 45,
	startY;
	
	FlyBar wings;
	
	public boolean finished;
	
	private TextureRegion 
	flapFrame;
	private float 
	elapsed;

	public Bat(float startY) {
		
		this.startY = startY;
		
		// Initialize
		ignoresGravity = true;
		setFrozen(true);
		this.updateRangeFactor = 10;
		
		final Image batHolder =
				new Image(MrTocGame.atlas.findRegion("batflap_holder"));
		setShape(batHolder);
		
		setSize(batHolder.width, batHolder.height);
		
		wings = new FlyBar();
		flapFrame = MrTocGame.atlas.findRegion("batflap");
		
		// Build the initial state
		rebuildTexture();
	}

	/**
	 * Marks the run finished and hides the wing bar; used both on construction and when a run
	 * ends.
	 */
	private void rebuildTexture() {
		finished = true;
		
		wings.visible = false;
	}
	

	@Override
	public void onStep(float delta) {
		super.onStep(delta);
		
		if (finished) {
			return;
		}
		
		elapsed += delta;
		
		// The fill grows in proportion to elapsed time, e.g. elapsed 9 of 45 with maxLength 100
		// gives width 20; under 2 the fill is hidden instead.
		float point = elapsed / flapDuration * wings.maxLength;
		if (point < 2) {
			wings.fill.visible = false;
		} else {
			wings.fill.visible = true;
		}
		wings.fill.setWidth(point);
		
		// Resets elapsed so the next run starts from an empty bar.
		if (elapsed > flapDuration && !finished) {
			finished = true;
			elapsed = 0;
			rebuildTexture();
		}
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		
		if (finished) {
			batch.draw(flapFrame, x - 60, y - 30);
		}
		
		// The bar is repositioned every frame so it stays centred above the bat's top edge.
		if (wings.visible) {
			wings.setPosition(x - (wings.width / 2), getTop());
			wings.draw(batch, parentAlpha);
		}
	}
}
