// Stand-in for libGDX 1.9.2 InputEvent (obfuscated name g.a.f): type, stage coordinates, pointer, button, key code.
package com.badlogic.gdx.g.a;

public class f extends c_2 {
	public static final int TOUCH_DOWN = 0, TOUCH_UP = 1, TOUCH_DRAGGED = 2, KEY_DOWN = 3, KEY_UP = 4;
	/** type */
	public int i;
	/** stageX, stageY */
	public float j, k;
	/** pointer, button, keyCode */
	public int l, m, n;

	public void reset () {
		super.reset();
		i = 0;
		j = k = 0;
		l = m = n = 0;
	}
}
