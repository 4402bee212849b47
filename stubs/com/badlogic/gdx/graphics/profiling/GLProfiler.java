// Stand-in for libGDX 1.9.2 GLProfiler: counters that stay zero.
package com.badlogic.gdx.graphics.profiling;

public class GLProfiler {
	public static int drawCalls;
	public static int shaderSwitches;

	public static void enable() {
	}

	public static void reset() {
		drawCalls = 0;
		shaderSwitches = 0;
	}
}
