/*
 * Turns a click on the robot button into event 2, fired from the intro panel that owns the
 * listener, so the panel's own listeners handle it.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.game.ActorEvent;

final class RobotButtonListener extends ClickListener {
	final IntroPanel owner;
	
	RobotButtonListener(IntroPanel owner) {
		this.owner = owner;
	}
	
	/***************************************************************************
	 * Event handlers
	 **************************************************************************/
	
	@Override
	public void clicked(InputEvent event, float x, float y) {
		owner.fire(new ActorEvent(2));
	}
}
