package com.engine.scene;

import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.g.a.k;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.bravotix.BaseActor;

/**
 * Actor that draws a BaseActor (a sprite-sheet animation or a skeleton) at its position,
 * with its rotation, scale and colour; the animation advances as it is drawn.
 */
public class AnimationActor extends b_2 {
	private BaseActor renderable;
	private float offsetX, offsetY;

	/** Not touchable: it only draws. */
	public AnimationActor() {
		e_3 = k.b;
	}

	public AnimationActor(BaseActor renderable) {
		this();
		setRenderable(renderable);
	}

	/** Sets the BaseActor drawn, and takes its frame size as the actor's size. */
	public final void setRenderable(BaseActor renderable) {
		this.renderable = renderable;
		if (renderable != null) c(renderable.frameWidth, renderable.frameHeight);
	}

	/** Sets where the BaseActor (which is drawn centred) is placed, relative to the actor's position. */
	public final void f(float offsetX, float offsetY) {
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}

	@Override
	public void a(a_2 batch, float parentAlpha) {
		if (renderable == null) return;
		renderable.setPosition(h_2 + offsetX, i_2 + offsetY);
		renderable.setRotation(p_2);
		renderable.setScale(n, o_2);
		renderable.draw(batch, com.badlogic.gdx.h.b.e(), q.L * parentAlpha);
	}
}
