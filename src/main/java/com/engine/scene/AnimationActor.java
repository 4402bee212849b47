package com.engine.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.bravotix.BaseActor;

/**
 * Actor that draws a BaseActor (a sprite-sheet animation or a skeleton) at its position,
 * with its rotation, scale and colour; the animation advances as it is drawn.
 */
public class AnimationActor extends Actor {
	private BaseActor renderable;
	private float offsetX, offsetY;

	/** Not touchable: it only draws. */
	public AnimationActor() {
		// A disabled actor takes no input, so touches fall through to whatever lies beneath it.
		touchable = Touchable.disabled;
	}

	public AnimationActor(BaseActor renderable) {
		this();
		setRenderable(renderable);
	}

	/** Sets the BaseActor drawn, and takes its frame size as the actor's size. */
	public final void setRenderable(BaseActor renderable) {
		this.renderable = renderable;
		// A null renderable leaves the size unchanged.
		if (renderable != null) setSize(renderable.frameWidth, renderable.frameHeight);
	}

	/** Sets where the BaseActor (which is drawn centred) is placed, relative to the actor's position. */
	public final void setOffset(float offsetX, float offsetY) {
		this.offsetX = offsetX;
		// With zero offset the centred frame sits on the actor's position, its lower-left corner,
		// and not on its middle.
		this.offsetY = offsetY;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (renderable == null) return;
		// Position, rotation and scale are pushed every draw, overwriting any values set directly
		// on the BaseActor.
		renderable.setPosition(x + offsetX, y + offsetY);
		renderable.setRotation(rotation);
		renderable.setScale(scaleX, scaleY);
		// Each draw advances the animation by a frame's delta, so an actor drawn twice in a frame
		// advances twice.
		renderable.draw(batch, Gdx.graphics.getDeltaTime(), color.a * parentAlpha);
	}
}
