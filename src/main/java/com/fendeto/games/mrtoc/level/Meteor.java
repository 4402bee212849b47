/*
 * A pooled, gravity-free falling hazard that explodes on contact, below y 0, or on a tick after
 * its first step. explode fires event 1 at most once until reset clears the flags for reuse. Each
 * meteor draws an animated tail beneath its own image.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Pool;
import com.bravotix.skeleton.AnimatedActor;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.shape.GameObject;

public final class Meteor extends GameObject implements Pool.Poolable {
	/**
	 * Set by the first onStep and gating onTick's explosion.
	 */
	private boolean hasStepped = false;
	/**
	 * Guards explode so event 1 fires once per life.
	 */
	public boolean exploding = false;
	
	public Meteor() {
		this.updateRangeFactor = 2;
		this.ignoresGravity = true;
		this.setRadius(13);
		setImage(MrTocGame.createImage("meteor"));
		// The tail animation file is loaded into a shared template only once, and each meteor
		// copies that template.
		if (tailTemplate == null) {
			tailTemplate = new AnimatedActor(
					"scml/meteor_tail.scml", MrTocGame.atlas);
		}
		tail = new AnimatedActor(tailTemplate);
		tail.setAnimation("run");
		tail.setFps(24);
		// Clears both flags so a new meteor starts in the same state as a pooled one.
		this.reset();
	}
	
	/***************************************************************************
	 * Properties
	 **************************************************************************/
	public static float getDelay() {
		return 3;
	}

	/** The knockback of a blast at its centre. */
	public static float getBlastPower() {
		return 500;
	}
	
	/***************************************************************************
	 * Event handlers
	 **************************************************************************/
	
	@Override
	public final void onTick(float delta) {
		super.onTick(delta);
		// Once any step has run, every tick calls explode, which only fires the first time.
		if (hasStepped) {
			explode();
		}
	}
	
	@Override
	public final void onStep(float delta) {
		super.onStep(delta);
		hasStepped = true;
		// A meteor that falls below the bottom of the world explodes even without hitting
		// anything.
		if (getY() < 0) {
			explode();
		}
	}
	
	/***************************************************************************
	 * Graphics
	 **************************************************************************/
	private static AnimatedActor tailTemplate;
	AnimatedActor tail;
	
	@Override
	public final void drawComponents(
			Batch batch, float alpha) {
		// The tail is moved to the meteor and drawn before the meteor's image, so the image covers
		// it.
		tail.setPosition(x, y);
		tail.draw(batch, Gdx.graphics.getDeltaTime(), alpha);
		super.drawComponents(batch, alpha);
	}
	
	/***************************************************************************
	 * Explosion
	 **************************************************************************/
	
	@Override
	public final void onContact(GameObject object) {
		super.onContact(object);
		explode();
	}
	
	public final void explode() {
		if (!exploding) {
			exploding = true;
			fireEvent(1);
		}
	}
	
	/***************************************************************************
	 * Pool reset
	 **************************************************************************/
	
	@Override
	public final void reset() {
		// Both flags must be cleared, or a reused meteor would explode on its first tick or never
		// fire its event.
		hasStepped = false;
		exploding = false;
	}
	
}
