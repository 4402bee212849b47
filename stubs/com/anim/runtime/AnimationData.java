// Stand-in for the Spriter-style SCML animation runtime (com.anim.runtime): the parsed contents of a .scml file.
package com.anim.runtime;

public final class AnimationData {
	/** the animations of every entity, in file order */
	public Clip[] clips;
	/** the folders, each with its files */
	public Sheet[] sheets;
	/** number of images of all sheets */
	int imageCount;

	public static final class Sheet {
		public Image[] images;
	}

	public static final class Image {
		public String fileName;
		/** default pivot, fractions of the size */
		public float pivotX, pivotY = 1;
		/** index among all images of the data */
		int index;
	}
}
