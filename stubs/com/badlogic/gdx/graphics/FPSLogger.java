// Stand-in for libGDX 1.9.2 FPSLogger (obfuscated name graphics.f): field a startTime.
package com.badlogic.gdx.graphics;

public class FPSLogger {
	/** startTime */
	public long startTime = System.nanoTime();
}
