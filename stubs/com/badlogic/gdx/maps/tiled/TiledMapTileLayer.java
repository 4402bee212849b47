// Stand-in for libGDX 1.9.2 TiledMapTileLayer (real name; never named): a grid of cells, row 0 at the bottom.
package com.badlogic.gdx.maps.tiled;

import com.badlogic.gdx.e.e;

public class TiledMapTileLayer extends e {
	public static class Cell {
		private TiledMapTile tile;

		public TiledMapTile getTile() {
			return tile;
		}

		public Cell setTile(TiledMapTile tile) {
			this.tile = tile;
			return this;
		}
	}

	private final int width, height;
	private final float tileWidth, tileHeight;
	private final Cell[][] cells;

	public TiledMapTileLayer(int width, int height, int tileWidth, int tileHeight) {
		this.width = width;
		this.height = height;
		this.tileWidth = tileWidth;
		this.tileHeight = tileHeight;
		cells = new Cell[width][height];
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public float getTileWidth() {
		return tileWidth;
	}

	public float getTileHeight() {
		return tileHeight;
	}

	/** The cell at column x, row y (row 0 at the bottom); null when empty or outside the layer. */
	public Cell getCell(int x, int y) {
		if (x < 0 || x >= width || y < 0 || y >= height) return null;
		return cells[x][y];
	}

	public void setCell(int x, int y, Cell cell) {
		if (x < 0 || x >= width || y < 0 || y >= height) return;
		cells[x][y] = cell;
	}
}
