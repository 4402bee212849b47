// Stand-in for libGDX 1.9.2 Touchable (obfuscated name g.a.k): a enabled, b disabled, c childrenOnly.
package com.badlogic.gdx.g.a;

public enum k {
	a, b, c
}
