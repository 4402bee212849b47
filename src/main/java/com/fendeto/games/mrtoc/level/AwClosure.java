package com.fendeto.games.mrtoc.level;

import com.game.Particle;

final class AwClosure extends com.badlogic.gdx.g.a.c.e {
	final CountdownOverlay overlay;

	AwClosure(final CountdownOverlay overlay) {
		this.overlay = overlay;
	}

	@Override
	public final void a (final com.badlogic.gdx.g.a.f event, final float x) {
		this.overlay.a(new Particle(1));
	}
}
