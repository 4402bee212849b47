// Stand-in for libGDX 1.9.2 WidgetGroup (obfuscated name g.a.b.af): field Z needsLayout, m()/n() preferred size, y() validate.
package com.badlogic.gdx.g.a.b;

import com.badlogic.gdx.g.a.e;

public class af extends e {
	/** needsLayout */
	public boolean Z = true;

	/** getPrefWidth */
	public float m () {
		return 0;
	}

	/** getPrefHeight */
	public float n () {
		return 0;
	}

	/** validate: lays out when needed */
	public void y () {
		if (Z) {
			Z = false;
			layout();
		}
	}

	protected void layout () {
	}

	public void c (float width, float height) {
		if (width != j_2 || height != k_2) Z = true;
		super.c(width, height);
	}

	public void d (float width) {
		if (width != j_2) Z = true;
		super.d(width);
	}

	public void e (float height) {
		if (height != k_2) Z = true;
		super.e(height);
	}

	public void a (float delta) {
		y();
		super.a(delta);
	}

	public void a (com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
		y();
		super.a(batch, parentAlpha);
	}
}
