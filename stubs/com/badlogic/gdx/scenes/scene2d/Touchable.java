// Stand-in for libGDX 1.9.2 Touchable: enabled, disabled, childrenOnly.
package com.badlogic.gdx.scenes.scene2d;

public enum Touchable {
	enabled, disabled, childrenOnly
}
