// Stand-in for libGDX 1.9.2 GL20: the GL calls the game makes, all no-ops.
package com.badlogic.gdx.graphics;

public interface GL20 {
	int GL_COLOR_BUFFER_BIT = 0x00004000;

	default void glClearColor(float red, float green, float blue, float alpha) {
	}

	default void glClear(int mask) {
	}

	default void glBlendFuncSeparate(int srcRGB, int dstRGB, int srcAlpha, int dstAlpha) {
	}

	default void glBindFramebuffer(int target, int framebuffer) {
	}

	default void glViewport(int x, int y, int width, int height) {
	}
}
