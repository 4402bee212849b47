// Stand-in for libGDX 1.9.2 SnapshotArray: an Array whose begin() gives a copy safe to iterate while changing.
package com.badlogic.gdx.utils;


import java.util.Arrays;

public class SnapshotArray<T> extends Array<T> {
	public Object[] begin () {
		return Arrays.copyOf(items, size);
	}

	public void end () {
	}
}
