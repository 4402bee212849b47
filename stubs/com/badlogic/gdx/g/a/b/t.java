// Stand-in for libGDX 1.9.2 TextButton.TextButtonStyle (obfuscated name g.a.b.t): fields m font, n fontColor.
package com.badlogic.gdx.g.a.b;

public class t {
	public com.badlogic.gdx.graphics.g2d.b m;
	public com.badlogic.gdx.graphics.b_2 n;
}
