// Stand-in for the Spriter-style SCML animation runtime (com.anim.runtime): draws the parts with the source's regions.
package com.anim.runtime;

public abstract class PartRenderer<T> {
	protected final RegionSource<T> source;

	public PartRenderer(RegionSource<T> source) {
		this.source = source;
	}

	/** Places and draws the region of one part. */
	public abstract void updateSprite(DrawablePart part);
}
