package com.fendeto.games.mrtoc.level;

import com.fendeto.games.mrtoc.MrTocGame;
import com.game.shape.GameObject;

public final class Bat extends GameObject {

	float 
	flapDuration = 45,
	startY;
	
	FlyBar wings;
	
	public boolean finished;
	
	private com.badlogic.gdx.graphics.g2d.ao 
	flapFrame;
	private float 
	elapsed;

	public Bat(float startY) {
		
		this.startY = startY;
		
		// Initialize
		enabled = true;
		setFrozen(true);
		this.prevX = 10;
		
		final com.badlogic.gdx.g.a.b.e batHolder =
				new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("batflap_holder"));
		setShape(batHolder);
		
		c(batHolder.j_2, batHolder.k_2);
		
		wings = new FlyBar();
		flapFrame = MrTocGame.atlas.a("batflap");
		
		// Build the initial state
		rebuildTexture();
	}

	private void rebuildTexture() {
		finished = true;
		
		wings.f_3 = false;
	}
	

	@Override
	public void onStep(float delta) {
		super.onStep(delta);
		
		if (finished) {
			return;
		}
		
		elapsed += delta;
		
		float point = elapsed / flapDuration * wings.maxLength;
		if (point < 2) {
			wings.fill.f_3 = false;
		} else {
			wings.fill.f_3 = true;
		}
		wings.fill.d(point);
		
		if (elapsed > flapDuration && !finished) {
			finished = true;
			elapsed = 0;
			rebuildTexture();
		}
	}
	
	@Override
	public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
		super.a(batch, parentAlpha);
		
		if (finished) {
			batch.a(flapFrame, h_2 - 60, i_2 - 30);
		}
		
		if (wings.f_3) {
			wings.a(h_2 - (wings.j_2 / 2), e());
			wings.a(batch, parentAlpha);
		}
	}
}
