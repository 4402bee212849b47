/*
 * A timed floor switch that controls a list of gates. turnOn shows the on image, starts the
 * countdown and lowers every linked gate. onStep plays a tick each time the countdown enters a new
 * whole second and calls turnOff when it runs out. turnOff closes each gate, but a gate being
 * stood on is only marked falling.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.shape.GameObject;

public final class SwitchButton extends GameObject {
	boolean switchedOn;
	private Image offImage;
	Image onImage;
	/**
	 * maxCountdown defaults to 5 seconds. A nonzero duration passed to the constructor overrides
	 * it.
	 */
	float baseScale, maxCountdown = 5, countdown;
	int switchId;
	Array<Gate> linkedGates = new Array<>();
	int lastTickSecond;
	public SwitchButton(int switchId, int duration) {
		this.switchId = switchId;
		onImage = new Image(MrTocGame.atlas.findRegion("switch" + switchId
				+ "_on"));
		offImage = new Image(MrTocGame.atlas.findRegion("switch"
				+ switchId + "_off"));
		setSize(64, 32);
		// At this point no gates are linked yet, so this only sets the off image and state.
		turnOff();
		baseScale = scale;
		if (duration != 0) {
			maxCountdown = duration;
		}
		ignoresGravity = true;
		setFrozen(true);
		updateRangeFactor = 100;
	}

	private void turnOff() {
		setRenderable(offImage);
		offImage.setY(baseScale);
		switchedOn = false;
		for (Gate g : linkedGates) {
			// A gate someone is standing on is not shut. It is flagged falling instead.
			if (g.isStoodOn()) {
				g.falling = true;
			}else{
				g.falling = false;
				g.setOpen(false);
			}
		}
	}

	/** Hit by the hero: on, the countdown runs and the linked gates open. */
	final void turnOn() {
		setRenderable(onImage);
		switchedOn = true;
		// Turning on again while already on restarts the full countdown.
		countdown = maxCountdown;
		for (Gate g : linkedGates) {
			g.lower();
		}
	}

	@Override
	public final void onStep(float dt) {
		if(countdown > 0){
			// Truncating picks out whole-second changes. From 5 seconds, ticks play at 5, 4, 3, 2,
			// 1 and 0, which is six sounds, because lastTickSecond starts at 0 and the last
			// partial second truncates to 0.
			int newTickSecond = (int) countdown;
			boolean playTick = lastTickSecond != newTickSecond;
			lastTickSecond = newTickSecond;
			if(playTick){
				MrTocGame.audio.playSound("tick");
			}
			countdown -= dt;
			if(countdown <= 0){
				turnOff();
			}
		}
		super.onStep(dt);
	}

}
