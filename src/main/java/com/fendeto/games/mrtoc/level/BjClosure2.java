package com.fendeto.games.mrtoc.level;

import com.game.Particle;

final class BjClosure2 extends com.badlogic.gdx.g.a.c.e {
	final SummaryPanel owner;
	
	BjClosure2(SummaryPanel owner) {
		this.owner = owner;
	}
	
	/***************************************************************************
	 * Event handlers
	 **************************************************************************/
	
	@Override
	public void a(com.badlogic.gdx.g.a.f actor, float scale) {
		owner.a(new Particle(2));
	}
}
