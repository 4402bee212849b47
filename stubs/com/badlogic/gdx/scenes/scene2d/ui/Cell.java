// Stand-in for libGDX 1.9.2 Table's Cell: the actor, its row, spaceBottom.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class Cell {
	public Actor actor;
	public int row;
	public Value spaceBottom;
}
