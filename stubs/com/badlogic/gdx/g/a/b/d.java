// Stand-in for libGDX 1.9.2 Table's Cell (obfuscated name g.a.b.d): the actor, its row, field o spaceBottom.
package com.badlogic.gdx.g.a.b;

import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.scenes.scene2d.ui.Value;

public class d {
	public b_2 actor;
	public int row;
	/** spaceBottom */
	public Value o;
}
