// Stand-in for libGDX 1.9.2 GLProfiler (obfuscated name graphics.b.d): counters that stay zero.
package com.badlogic.gdx.graphics.b;

public class d {
	/** drawCalls */
	public static int c_3;
	/** shaderSwitches */
	public static int d;

	/** enable */
	public static void a() {
	}

	/** reset */
	public static void b() {
		c_3 = 0;
		d = 0;
	}
}
