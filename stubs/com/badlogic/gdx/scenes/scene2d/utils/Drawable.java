// Stand-in for libGDX 1.9.2 Drawable (never named in the source): minimum size only; drawing is a no-op.
package com.badlogic.gdx.scenes.scene2d.utils;

public interface Drawable {
	float getMinWidth ();

	float getMinHeight ();
}
