// Stand-in for the Spriter-style SCML animation runtime (com.anim.runtime): swaps the image a part shows.
package com.anim.runtime;

public interface FrameModifier {
	/** @return the image to show instead of the given one (or the given one) */
	ImageRef modify(ImageRef frame);
}
