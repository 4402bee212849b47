// Stand-in for libGDX 1.9.2 GLFrameBuffer (obfuscated name glutils.e): static b defaultFramebufferHandle.
package com.badlogic.gdx.graphics.glutils;

public abstract class GLFrameBuffer {
	/** defaultFramebufferHandle */
	public static int defaultFramebufferHandle;
}
