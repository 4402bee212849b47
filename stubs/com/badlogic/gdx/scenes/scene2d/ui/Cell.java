// Stand-in for libGDX 1.9.2 Table's Cell (obfuscated name g.a.b.d): the actor, its row, field o spaceBottom.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class Cell {
	public Actor actor;
	public int row;
	/** spaceBottom */
	public Value spaceBottom;
}
