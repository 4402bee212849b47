// Stand-in for the Spriter-style SCML animation runtime (com.anim.runtime): reference to an image of the data.
package com.anim.runtime;

public final class ImageRef {
	/** folder (sheet) of the image, -1 for none */
	public int sheet = -1;
	/** image (file) within the sheet, -1 for none */
	public int image = -1;
	/** index of the image among all images of the data, -1 when the part shows no image */
	public int index = -1;

	public ImageRef() {
	}

	ImageRef(int sheet, int image, int index) {
		this.sheet = sheet;
		this.image = image;
		this.index = index;
	}

	/** Takes over the other reference (null leaves this one as it is). */
	public void apply(ImageRef other) {
		if (other == null) return;
		sheet = other.sheet;
		image = other.image;
		index = other.index;
	}
}
