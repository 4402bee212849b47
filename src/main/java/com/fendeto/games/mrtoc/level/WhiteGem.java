/*
 * This is a collectible gem whose image is centred as a child. A shine child rotates at 120
 * degrees per second, and every 2 seconds it jumps to a random spot, fades in and fades out again.
 * Each gem takes the next id from a static counter that all gems share, and resetIds starts it
 * again at 0.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.shape.GameObject;

public final class WhiteGem extends GameObject {
	private Image shine;
	private float shineTimer;
	public int id;
	private static int nextId = 0;

	public WhiteGem() {
		setSize(46, 46);
		Image gem = MrTocGame.createImage("white_gem");
		addChild(gem);
		gem.setX(-gem.width / 2);
		gem.setY(-gem.height / 2);
		shine = MrTocGame.createImage("whitegem_shine");
		shine.setOrigin(shine.width / 2, shine.height / 2);
		addChild(shine);
		shine.setPosition(-shine.width + (float) (width * Math.random()), -shine.height / 2 + (float) (height / 2 * Math.random()));
		id = nextId;
		nextId++;
	}

	@Override
	public final void onStep(float delta) {
		super.onStep(delta);
		// shineTimer starts at 0, so the first step already shows a shine.
		shineTimer -= delta;
		if (shineTimer < 0) {
			shineTimer = 2;
			shine.setPosition(-shine.width + (float) (width * Math.random()), -shine.height / 2 + (float) (height / 2 * Math
					.random()));
			// The fade-in and the delay run side by side. The 0.75-second fade-in ends 0.05
			// seconds before the 0.8-second delay starts the 0.5-second fade-out.
			shine.addAction(Actions.alpha(1, 0.75f));
			// Actions.action takes the DelayAction from the libGDX action pool, so its duration
			// and inner action must be set here.
			DelayAction dur = Actions.action(DelayAction.class);
			dur.duration = 0.8f;
			dur.setAction(Actions.alpha(0, 0.5f));
			dur.setActor(shine);
			shine.addAction(dur);
		}
		shine.rotateBy(120 * delta);
	}

	public static void resetIds() {
		nextId = 0;
	}
}
