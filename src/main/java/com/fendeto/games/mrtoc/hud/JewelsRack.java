package com.fendeto.games.mrtoc.hud;

import com.badlogic.gdx.g.a.b_2;
import com.fendeto.games.mrtoc.MrTocGame;

public final class JewelsRack extends com.badlogic.gdx.g.a.e {
	/** Widget that only serves to show highlight effect.*/
	private com.badlogic.gdx.g.a.b.e hilite;
	/** Icons for each colored jewel.*/
	private com.badlogic.gdx.g.a.b.e blueIcon, greenIcon, purpleIcon;
	/** Timer for blinking light effect. This ranges between 3 and 0.*/
	private float blinkTimer;
	/** Tells if hilite layer is rising alpha color or descreasing.*/
	private boolean blinkingUp;

	public JewelsRack() {
		s_3 = false;
		// Sprite layer with the glowing animation
		hilite = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.findRegion("jewels_rack_hilite"));
		b(hilite);
		// Rack background
		b_2 i = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.findRegion("jewels_rack"));
		b(i);
		c(i.j_2, i.k_2);
		// Center the hilite layer on the rack
		hilite.b((j_2 - hilite.j_2) / 2f);
		hilite.c((k_2 - hilite.k_2) / 2f);
		hilite.b(1f, 1f, 1f, 0f);
		blueIcon = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.findRegion("jewel_blue_icon"));
		b(blueIcon);
		blueIcon.c(9.35f);
		blueIcon.b(18.21f);
		greenIcon = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.findRegion("jewel_green_icon"));
		b(greenIcon);
		float screenX = blueIcon.h_2 + blueIcon.j_2 + 2f;
		greenIcon.b(screenX);
		greenIcon.c(blueIcon.i_2);
		purpleIcon = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.findRegion("jewel_purple_icon"));
		b(purpleIcon);
		screenX = greenIcon.h_2 + greenIcon.j_2 + 2f;
		purpleIcon.b(screenX);
		purpleIcon.c(blueIcon.i_2);
		// Jewels stay hidden until they are lit
		blueIcon.f_3 = false;
		greenIcon.f_3 = false;
		purpleIcon.f_3 = false;
	}
	/**
	 * Lights up a colored jewel.
	 * @param color - Number from 1 to 3.
	 * @param flash - Flash the rack if value is true.
	 */
	public void lightJewel(int color, boolean flash) {
		if(color == 1) {
			blueIcon.f_3 = true;
		}
		if(color == 2) {
			greenIcon.f_3 = true;
		}
		if(color == 3) {
			purpleIcon.f_3 = true;
		}
		// Trigger rack light effect
		if(flash) {
			blinkTimer = 3f;
			blinkingUp = true;
		}
	}
	@Override
	public void a(float delta) {
		if(blinkTimer > 0f) {
			blinkTimer -= delta;
			if(blinkTimer <= 0f) {
				// Clear this modulation color
				hilite.b(1f, 1f, 1f, 0f);
			} else if(blinkingUp) {
				// Brighten the color until it turns full visible
				float alpha = hilite.q.L + (3f * delta);
				if(alpha >= 1f) {
					blinkingUp = false;
				}
				hilite.b(1f, 1f, 1f, alpha);
			} else {
				// Darken the color until it turns transparent
				float alpha = hilite.q.L - (3f * delta);
				if(alpha <= 0f) {
					blinkingUp = true;
				}
				hilite.b(1f, 1f, 1f, alpha);
			}
		}
		super.a(delta);
	}
}
