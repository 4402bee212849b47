// Stand-in for libGDX 1.9.2 GLFrameBuffer: defaultFramebufferHandle.
package com.badlogic.gdx.graphics.glutils;

public abstract class GLFrameBuffer {
	public static int defaultFramebufferHandle;
}
