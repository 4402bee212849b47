// Stand-in for libGDX 1.9.2 ScrollPane: holds its widget at the top, hits only inside its bounds; no scrolling.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class ScrollPane extends WidgetGroup {
	private Actor widget;

	public ScrollPane (Actor widget) {
		this.widget = widget;
		if (widget != null) addActor(widget);
	}

	/**
	 * Both flags are ignored, unlike libGDX.
	 */
	public void setScrollingDisabled (boolean x, boolean y) {
	}

	protected void layout () {
		if (widget != null) widget.setPosition(0, height - widget.height);
	}

	public Actor hit (float x, float y, boolean touchable) {
		if (x < 0 || x >= width || y < 0 || y >= height) return null;
		return super.hit(x, y, touchable);
	}
}
