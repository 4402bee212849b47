// Stand-in for libGDX 1.9.2 TextField.TextFieldStyle (obfuscated name g.a.b.ab): fields a font, b fontColor.
package com.badlogic.gdx.g.a.b;

public class ab {
	public com.badlogic.gdx.graphics.g2d.b a;
	public com.badlogic.gdx.graphics.b_2 b;
}
