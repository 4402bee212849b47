package com.bravotix.path;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The robot's path search on the level's cell grid (grid[y][x], -1 blocked). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class PathFinderTest {
	/** 5x5, a wall at x = 2 from y = 0 to 3: the way round is over its top at (2, 4) */
	private static int[][] walled() {
		// grid[y][x]: 0 is free and -1 blocked.
		int[][] grid = new int[5][5];
		for (int y = 0; y < 4; y++) grid[y][2] = -1;
		return grid;
	}

	private static void assertWalkable(int[][] grid, int x, int y, int[] path) {
		boolean overTop = false;
		for (int i = 0; i < path.length; i += 2) {
			int nx = path[i], ny = path[i + 1];
			// Each step goes to one of the eight neighbours.
			assertTrue("step " + i / 2 + " jumps", Math.abs(nx - x) <= 1 && Math.abs(ny - y) <= 1);
			assertTrue("step " + i / 2 + " enters a wall", grid[ny][nx] >= 0);
			// a diagonal step doesn't cut a blocked corner
			assertTrue("step " + i / 2 + " cuts a corner", grid[y][nx] >= 0 && grid[ny][x] >= 0);
			// (2, 4) is the only gap over the wall, so every valid path passes it.
			overTop |= nx == 2 && ny == 4;
			x = nx;
			y = ny;
		}
		assertTrue(overTop);
	}

	@Test
	public void findsAPathAroundAWallAndNoneWhenTheGoalIsShutIn() {
		int[][] grid = walled();
		PathFinder finder = new PathFinder();
		finder.setGrid(grid);
		// The path is x,y pairs without the start and ending at the goal, so the walk is checked
		// from (0, 0).
		int[] path = finder.findPath(0, 0, 4, 0);
		assertNotNull(path);
		assertEquals(4, path[path.length - 2]);
		assertEquals(0, path[path.length - 1]);
		assertWalkable(grid, 0, 0, path);

		// a gate closes the top: the goal side is shut in
		grid[4][2] = -1;
		// The grid is handed to the finder again after each change.
		finder.setGrid(grid);
		assertNull(finder.findPath(0, 0, 4, 0));

		// and opens again: the same finder finds the way over the top
		grid[4][2] = 0;
		finder.setGrid(grid);
		assertNotNull(finder.findPath(0, 0, 4, 0));
	}

	@Test
	public void aPathFromTheGoalToItselfIsEmpty() {
		PathFinder finder = new PathFinder();
		finder.setGrid(walled());
		// Start equal to goal gives an empty array; no path at all gives null.
		assertArrayEquals(new int[0], finder.findPath(0, 0, 0, 0));
	}
}
