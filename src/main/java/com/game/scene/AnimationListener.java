package com.game.scene;

/**
 * Listener of a BaseActor's animation.
 */
public interface AnimationListener {
	/** The frame of that number is now shown. */
	void onFrame(int frame);

	/** A sequence that doesn't loop has shown its last frame. */
	void onComplete();
}
