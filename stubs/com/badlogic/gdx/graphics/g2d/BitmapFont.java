// Stand-in for libGDX 1.9.2 BitmapFont: a font that draws nothing.
package com.badlogic.gdx.graphics.g2d;

public class BitmapFont {
}
