// Stand-in for libGDX 1.9.2 ScrollPane (obfuscated name g.a.b.j): holds its widget at the top, hits only inside its bounds; no scrolling.
package com.badlogic.gdx.g.a.b;

import com.badlogic.gdx.g.a.b_2;

public class j extends af {
	private b_2 widget;

	public j (b_2 widget) {
		this.widget = widget;
		if (widget != null) b(widget);
	}

	/** setScrollingDisabled(x, y) */
	public void a (boolean x, boolean y) {
	}

	protected void layout () {
		if (widget != null) widget.a(0, k_2 - widget.k_2);
	}

	public b_2 a (float x, float y, boolean touchable) {
		if (x < 0 || x >= j_2 || y < 0 || y >= k_2) return null;
		return super.a(x, y, touchable);
	}
}
