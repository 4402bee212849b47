// Stand-in for libGDX 1.9.2 Label.LabelStyle (obfuscated name g.a.b.i): fields a font, b fontColor.
package com.badlogic.gdx.g.a.b;

public class i {
	public com.badlogic.gdx.graphics.g2d.b a;
	public com.badlogic.gdx.graphics.b_2 b;
}
