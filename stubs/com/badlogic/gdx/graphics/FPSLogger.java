// Stand-in for libGDX 1.9.2 FPSLogger: startTime.
package com.badlogic.gdx.graphics;

public class FPSLogger {
	public long startTime = System.nanoTime();
}
