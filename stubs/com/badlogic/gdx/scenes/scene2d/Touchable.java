// Stand-in for libGDX 1.9.2 Touchable (obfuscated name g.a.k): a enabled, b disabled, c childrenOnly.
package com.badlogic.gdx.scenes.scene2d;

public enum Touchable {
	enabled, disabled, childrenOnly
}
