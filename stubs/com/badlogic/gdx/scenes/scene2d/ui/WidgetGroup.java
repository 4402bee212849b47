// Stand-in for libGDX 1.9.2 WidgetGroup: needsLayout, preferred size, validate.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;

public class WidgetGroup extends Group {
	public boolean needsLayout = true;

	public float getPrefWidth () {
		return 0;
	}

	public float getPrefHeight () {
		return 0;
	}

	/** Lays out when needed */
	public void validate () {
		// Unlike libGDX, there is no fillParent sizing and no repeat pass when layout() marks the
		// group dirty again.
		if (needsLayout) {
			needsLayout = false;
			layout();
		}
	}

	protected void layout () {
	}

	public void setSize (float width, float height) {
		if (width != this.width || height != this.height) needsLayout = true;
		super.setSize(width, height);
	}

	public void setWidth (float width) {
		if (width != this.width) needsLayout = true;
		super.setWidth(width);
	}

	public void setHeight (float height) {
		if (height != this.height) needsLayout = true;
		super.setHeight(height);
	}

	public void act (float delta) {
		validate();
		super.act(delta);
	}

	public void draw (Batch batch, float parentAlpha) {
		validate();
		super.draw(batch, parentAlpha);
	}
}
