// Stand-in for the Spriter-style SCML animation runtime (com.anim.runtime): one image of the pose, as drawn.
package com.anim.runtime;

public final class DrawablePart {
	/** the image shown; index -1 when none */
	public final ImageRef frame = new ImageRef();
	public final Point position = new Point(0, 0);
	/** pivot in fractions of the image size (0,0 bottom left) */
	public final Point pivot = new Point(0, 1);
	/** degrees, counter-clockwise */
	public float rotation;
	public float alpha = 1;
	public final Point scale = new Point(1, 1);

	public static final class Point {
		public float x, y;

		Point(float x, float y) {
			this.x = x;
			this.y = y;
		}

		public void set(float x, float y) {
			this.x = x;
			this.y = y;
		}
	}
}
