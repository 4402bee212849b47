// Stand-in for libGDX 1.9.2 GLProfiler (obfuscated name graphics.b.d): counters that stay zero.
package com.badlogic.gdx.graphics.profiling;

public class GLProfiler {
	/** drawCalls */
	public static int drawCalls;
	/** shaderSwitches */
	public static int shaderSwitches;

	/** enable */
	public static void enable() {
	}

	/** reset */
	public static void reset() {
		drawCalls = 0;
		shaderSwitches = 0;
	}
}
