package com.fendeto.games.mrtoc.hud;

import com.badlogic.gdx.g.a.b.h;
import com.badlogic.gdx.g.a.b_2;
import com.fendeto.games.mrtoc.MrTocGame;
import com.bravotix.UiFactory;

public final class WhiteGemBox extends com.badlogic.gdx.g.a.e {
	public com.badlogic.gdx.g.a.b.e hilite;
	private h countLabel;
	/** Timer for blinking light effect. This ranges between 3 and 0.*/
	public float timer;
	/** Tells if hilite layer is rising alpha color or descreasing.*/
	private boolean blinkingUp;

	public WhiteGemBox() {
		s_3 = false;
		// We use a background "box"
		b_2 i = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.findRegion("whitegem_box"));
		c(i.j_2, i.k_2);
		// Counter background hilight image
		hilite = MrTocGame.createImage("whitegem_box_hilite");
		hilite.b((j_2 - hilite.j_2) / 2f);
		hilite.c((k_2 - hilite.k_2) / 2f);
		b(hilite);
		hilite.f_3 = false;
		// Box background above the hilite layer
		b(i);
		// Count label
		countLabel = UiFactory.createLabel("0", MrTocGame.largeFont, new com.badlogic.gdx.graphics.b_2(1666908415));
		b(countLabel);
		countLabel.c(4f);
	}
	@Override
	public void a(float delta) {
		super.a(delta);
		if(timer > 0f) {
			timer -= delta;
			if(timer <= 0f) {
				// Clear this modulation color
				hilite.b(1f, 1f, 1f, 0f);
				hilite.f_3 = false;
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
	}
	public void setCount(int count) {
		countLabel.a(String.valueOf(count));
		// Let countLabel recompute its size, then right-align it
		countLabel.A();
		countLabel.b(j_2 - countLabel.j_2 - 14f);
	}
}
