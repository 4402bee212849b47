// Stand-in for libGDX 1.9.2 ShaderProgram: only the type of a field that stays null.
package com.badlogic.gdx.graphics.glutils;

public class ShaderProgram {
}
