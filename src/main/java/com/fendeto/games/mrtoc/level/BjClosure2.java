package com.fendeto.games.mrtoc.level;

import com.game.Particle;

final class BjClosure2 extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
	final SummaryPanel owner;
	
	BjClosure2(SummaryPanel owner) {
		this.owner = owner;
	}
	
	/***************************************************************************
	 * Event handlers
	 **************************************************************************/
	
	@Override
	public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent actor, float scale) {
		owner.fire(new Particle(2));
	}
}
