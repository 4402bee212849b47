package com.fendeto.games.mrtoc.level;

import com.game.Particle;

final class RobotButtonListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
	final IntroPanel owner;
	
	RobotButtonListener(IntroPanel owner) {
		this.owner = owner;
	}
	
	/***************************************************************************
	 * Event handlers
	 **************************************************************************/
	
	@Override
	public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
		owner.fire(new Particle(2));
	}
}
