// Stand-in for libGDX 1.9.2 InputEvent: type, stage coordinates, pointer, button, key code.
package com.badlogic.gdx.scenes.scene2d;

public class InputEvent extends Event {
	public static final int TOUCH_DOWN = 0, TOUCH_UP = 1, TOUCH_DRAGGED = 2, KEY_DOWN = 3, KEY_UP = 4;
	public int type;
	public float stageX, stageY;
	public int pointer, button, keyCode;

	public void reset () {
		super.reset();
		type = 0;
		stageX = stageY = 0;
		pointer = button = keyCode = 0;
	}
}
