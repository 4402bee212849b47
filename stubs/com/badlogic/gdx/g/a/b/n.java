// Stand-in for libGDX 1.9.2 Table (obfuscated name g.a.b.n): cells in rows, laid out top down and centred; approximate, draws nothing.
package com.badlogic.gdx.g.a.b;

import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.utils.a_2;

public class n extends af {
	private final a_2<d> cells = new a_2<d>();
	private int rows;

	public n () {
		s_3 = false;
		e_3 = com.badlogic.gdx.g.a.k.c;
	}

	/** add(actor) */
	public d d (b_2 actor) {
		d cell = new d();
		cell.actor = actor;
		cell.row = rows;
		cells.add(cell);
		if (actor != null) b(actor);
		Z = true;
		return cell;
	}

	/** row() */
	public void s () {
		if (cells.b > 0 && cells.get(cells.b - 1).row == rows) rows++;
	}

	private float rowWidth (int row) {
		float width = 0;
		for (d cell : cells)
			if (cell.row == row && cell.actor != null) width += cell.actor.j_2;
		return width;
	}

	private float rowHeight (int row) {
		float height = 0;
		for (d cell : cells)
			if (cell.row == row && cell.actor != null)
				height = Math.max(height, cell.actor.k_2 + (cell.o == null ? 0 : cell.o.get(cell.actor)));
		return height;
	}

	public float m () {
		float width = 0;
		for (int row = 0; row <= rows; row++)
			width = Math.max(width, rowWidth(row));
		return width;
	}

	public float n () {
		float height = 0;
		for (int row = 0; row <= rows; row++)
			height += rowHeight(row);
		return height;
	}

	protected void layout () {
		float top = k_2 - (k_2 - n()) / 2;
		for (int row = 0; row <= rows; row++) {
			float x = (j_2 - rowWidth(row)) / 2;
			for (d cell : cells) {
				if (cell.row != row || cell.actor == null) continue;
				cell.actor.a(x, top - cell.actor.k_2);
				x += cell.actor.j_2;
			}
			top -= rowHeight(row);
		}
	}
}
