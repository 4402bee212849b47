// Stand-in for libGDX 1.9.2 FPSLogger (obfuscated name graphics.f): field a startTime.
package com.badlogic.gdx.graphics;

public class f {
	/** startTime */
	public long a = System.nanoTime();
}
