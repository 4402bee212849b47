package com.fendeto.games.mrtoc.level;

import com.game.Particle;

final class TallyListButtonListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
	final LevelCompleteTally overlay;

	TallyListButtonListener(final LevelCompleteTally overlay) {
		this.overlay = overlay;
	}

	@Override
	public final void clicked (final com.badlogic.gdx.scenes.scene2d.InputEvent event, final float x, final float y) {
		this.overlay.fire(new Particle(1));
	}
}
