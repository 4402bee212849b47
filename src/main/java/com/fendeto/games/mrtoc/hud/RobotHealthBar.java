package com.fendeto.games.mrtoc.hud;

import com.badlogic.gdx.graphics.g2d.h;
import com.fendeto.games.mrtoc.MrTocGame;

public final class RobotHealthBar extends com.badlogic.gdx.g.a.e {
	private final float barWidth;
	// Animated bar.
	private com.badlogic.gdx.g.a.b.e fillBar;
	private com.badlogic.gdx.g.a.b.e robotIcon;

	public RobotHealthBar() {
		barWidth = 180f;
		s_3 = false;
		// Bar background
		com.badlogic.gdx.g.a.b.e box = MrTocGame.createImage("robot_health_bar");
		b(box);
		box.b(38f);
		c(box.f(), box.k_2);

		// Filling animated bar
		h pad = new h(MrTocGame.atlas.findRegion("hero_health_bar"), 5, 5, 7, 7);
		fillBar = new com.badlogic.gdx.g.a.b.e(pad);
		b(fillBar);
		fillBar.c(box.i_2 + 4f);
		fillBar.b(box.h_2 + 4.7f);
	}
	public void setRobotIcon(int level) {
		if(robotIcon != null) {
			robotIcon.b();
		}
		// Load the selected icon
		robotIcon = MrTocGame.createImage("robot" + level + "_health_icon");
		b(robotIcon);
	}
	public void setHealth(float value) {
		float width = barWidth * value;
		fillBar.a(com.badlogic.gdx.g.a.a.a_2.c(width, fillBar.k_2, .4f, com.badlogic.gdx.math.f.b));
		if(width < 11f) {			
			// Hide the bar while it is narrower than 11 pixels
			fillBar.f_3 = false;
		} else {
			fillBar.f_3 = true;
		}
	}
}
