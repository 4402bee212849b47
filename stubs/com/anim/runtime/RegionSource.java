// Stand-in for the Spriter-style SCML animation runtime (com.anim.runtime): loads one region per image of the data.
package com.anim.runtime;

public abstract class RegionSource<T> {
	public final AnimationData data;
	private Object[] regions = new Object[0];

	public RegionSource(AnimationData data) {
		this.data = data;
	}

	/** Loads the region of every image of the data. */
	public void load(String root) {
		regions = new Object[data.imageCount];
		for (int s = 0; s < data.sheets.length; s++) {
			AnimationData.Sheet sheet = data.sheets[s];
			for (int i = 0; i < sheet.images.length; i++) {
				ImageRef ref = new ImageRef(s, i, sheet.images[i].index);
				regions[ref.index] = loadRegion(ref);
			}
		}
	}

	protected abstract T loadRegion(ImageRef ref);

	/** @return the region loaded for the image, null when there is none */
	@SuppressWarnings("unchecked")
	public T get(ImageRef frame) {
		if (frame.index < 0 || frame.index >= regions.length) return null;
		return (T) regions[frame.index];
	}
}
