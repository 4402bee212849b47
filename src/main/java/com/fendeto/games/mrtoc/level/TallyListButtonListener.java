/*
 * Forwards a click on a tally list button as event 1, fired from the level-complete tally overlay,
 * so the overlay's listeners decide what follows.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.game.ActorEvent;

final class TallyListButtonListener extends ClickListener {
	final LevelCompleteTally overlay;

	TallyListButtonListener(final LevelCompleteTally overlay) {
		this.overlay = overlay;
	}

	@Override
	public final void clicked (final InputEvent event, final float x, final float y) {
		this.overlay.fire(new ActorEvent(1));
	}
}
