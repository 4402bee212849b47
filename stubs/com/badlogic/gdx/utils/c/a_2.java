// Stand-in for libGDX 1.9.2 ExtendViewport (obfuscated name utils.c.a_2): keeps the minimum world size, extends one side to the screen's aspect.
package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.l;

public class a_2 extends c {
	public final float minWorldWidth, minWorldHeight;

	public a_2(float minWorldWidth, float minWorldHeight) {
		this(minWorldWidth, minWorldHeight, new l());
	}

	public a_2(float minWorldWidth, float minWorldHeight, Camera camera) {
		this.minWorldWidth = minWorldWidth;
		this.minWorldHeight = minWorldHeight;
		a = camera;
		b = minWorldWidth;
		c = minWorldHeight;
		f = Math.round(minWorldWidth);
		g_3 = Math.round(minWorldHeight);
		apply(true);
	}

	public void update(int screenWidth, int screenHeight, boolean centerCamera) {
		float worldWidth = minWorldWidth, worldHeight = minWorldHeight;
		int vpW = screenWidth, vpH = screenHeight;
		if (screenWidth > 0 && screenHeight > 0) {
			// fit, then lengthen the short side to fill the screen
			float scale = Math.min(screenWidth / worldWidth, screenHeight / worldHeight);
			vpW = Math.round(worldWidth * scale);
			vpH = Math.round(worldHeight * scale);
			if (vpW < screenWidth) {
				worldWidth += (screenWidth - vpW) / scale;
				vpW = screenWidth;
			} else if (vpH < screenHeight) {
				worldHeight += (screenHeight - vpH) / scale;
				vpH = screenHeight;
			}
		}
		b = worldWidth;
		c = worldHeight;
		d = (screenWidth - vpW) / 2;
		e = (screenHeight - vpH) / 2;
		f = vpW;
		g_3 = vpH;
		apply(centerCamera);
	}
}
