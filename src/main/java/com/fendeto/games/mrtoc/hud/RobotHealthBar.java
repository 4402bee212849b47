/*
 * Robot health bar for the HUD: a swappable robot icon, a background starting at x 38 that sets
 * the group's size, and a nine-patch fill whose width setHealth animates.
 */
package com.fendeto.games.mrtoc.hud;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.fendeto.games.mrtoc.MrTocGame;

public final class RobotHealthBar extends Group {
	private final float barWidth;
	// Animated bar.
	private Image fillBar;
	private Image robotIcon;

	public RobotHealthBar() {
		barWidth = 180f;
		transform = false;
		// Bar background
		Image box = MrTocGame.createImage("robot_health_bar");
		addActor(box);
		box.setX(38f);
		setSize(box.getRight(), box.height);

		// Filling animated bar
		NinePatch pad = new NinePatch(MrTocGame.atlas.findRegion("hero_health_bar"), 5, 5, 7, 7);
		fillBar = new Image(pad);
		addActor(fillBar);
		fillBar.setY(box.y + 4f);
		fillBar.setX(box.x + 4.7f);
	}
	/**
	 * Removes any earlier icon first, so only one icon shows at a time.
	 */
	public void setRobotIcon(int level) {
		if(robotIcon != null) {
			robotIcon.remove();
		}
		// Load the selected icon
		robotIcon = MrTocGame.createImage("robot" + level + "_health_icon");
		addActor(robotIcon);
	}
	public void setHealth(float value) {
		// value is a fraction of barWidth; for example, 0.5 gives 90 pixels, reached over 0.4
		// seconds.
		float width = barWidth * value;
		fillBar.addAction(Actions.sizeTo(width, fillBar.height, .4f, Interpolation.fade));
		// Uses the target width, not the animated one; for example, 0.05 gives 9 pixels, so the
		// bar hides at once.
		if(width < 11f) {			
			// Hide the bar while it is narrower than 11 pixels
			fillBar.visible = false;
		} else {
			fillBar.visible = true;
		}
	}
}
