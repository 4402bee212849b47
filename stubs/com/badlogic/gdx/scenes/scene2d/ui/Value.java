// Stand-in for libGDX 1.9.2 Value (never named in the source): a size a table cell asks for.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.g.a.b_2;

public abstract class Value {
	public abstract float get (b_2 context);
}
