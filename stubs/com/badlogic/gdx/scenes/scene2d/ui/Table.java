// Stand-in for libGDX 1.9.2 Table: cells in rows, laid out top down and centred; approximate, draws nothing.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Array;

public class Table extends WidgetGroup {
	private final Array<Cell> cells = new Array<Cell>();
	private int rows;

	public Table () {
		transform = false;
		touchable = Touchable.childrenOnly;
	}

	public Cell add (Actor actor) {
		Cell cell = new Cell();
		cell.actor = actor;
		cell.row = rows;
		cells.add(cell);
		if (actor != null) addActor(actor);
		needsLayout = true;
		return cell;
	}

	public void row () {
		if (cells.size > 0 && cells.get(cells.size - 1).row == rows) rows++;
	}

	private float rowWidth (int row) {
		float width = 0;
		for (Cell cell : cells)
			if (cell.row == row && cell.actor != null) width += cell.actor.width;
		return width;
	}

	private float rowHeight (int row) {
		float height = 0;
		for (Cell cell : cells)
			if (cell.row == row && cell.actor != null)
				height = Math.max(height, cell.actor.height + (cell.spaceBottom == null ? 0 : cell.spaceBottom.get(cell.actor)));
		return height;
	}

	public float getPrefWidth () {
		float width = 0;
		for (int row = 0; row <= rows; row++)
			width = Math.max(width, rowWidth(row));
		return width;
	}

	public float getPrefHeight () {
		float height = 0;
		for (int row = 0; row <= rows; row++)
			height += rowHeight(row);
		return height;
	}

	protected void layout () {
		float top = height - (height - getPrefHeight()) / 2;
		for (int row = 0; row <= rows; row++) {
			// Each row is centred on its own width; libGDX sizes columns across all rows, so cells
			// line up by column there but not here.
			float x = (width - rowWidth(row)) / 2;
			for (Cell cell : cells) {
				if (cell.row != row || cell.actor == null) continue;
				cell.actor.setPosition(x, top - cell.actor.height);
				x += cell.actor.width;
			}
			top -= rowHeight(row);
		}
	}
}
