package com.fendeto.games.mrtoc.hud;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.fendeto.games.mrtoc.MrTocGame;

public final class JewelsRack extends Group {
	/** Widget that only serves to show highlight effect.*/
	private Image hilite;
	/** Icons for each colored jewel.*/
	private Image blueIcon, greenIcon, purpleIcon;
	/** Timer for blinking light effect. This ranges between 3 and 0.*/
	private float blinkTimer;
	/** Tells if hilite layer is rising alpha color or descreasing.*/
	private boolean blinkingUp;

	public JewelsRack() {
		transform = false;
		// Sprite layer with the glowing animation
		hilite = new Image(MrTocGame.atlas.findRegion("jewels_rack_hilite"));
		// Added first so the rack is drawn over the glow.
		addActor(hilite);
		// Rack background
		Actor i = new Image(MrTocGame.atlas.findRegion("jewels_rack"));
		addActor(i);
		setSize(i.width, i.height);
		// Center the hilite layer on the rack
		hilite.setX((width - hilite.width) / 2f);
		hilite.setY((height - hilite.height) / 2f);
		hilite.setColor(1f, 1f, 1f, 0f);
		blueIcon = new Image(MrTocGame.atlas.findRegion("jewel_blue_icon"));
		addActor(blueIcon);
		blueIcon.setY(9.35f);
		blueIcon.setX(18.21f);
		greenIcon = new Image(MrTocGame.atlas.findRegion("jewel_green_icon"));
		addActor(greenIcon);
		// The three icons sit left to right in one row, 2 px apart.
		float screenX = blueIcon.x + blueIcon.width + 2f;
		greenIcon.setX(screenX);
		greenIcon.setY(blueIcon.y);
		purpleIcon = new Image(MrTocGame.atlas.findRegion("jewel_purple_icon"));
		addActor(purpleIcon);
		screenX = greenIcon.x + greenIcon.width + 2f;
		purpleIcon.setX(screenX);
		purpleIcon.setY(blueIcon.y);
		// Jewels stay hidden until they are lit
		blueIcon.visible = false;
		greenIcon.visible = false;
		purpleIcon.visible = false;
	}
	/**
	 * Lights up a colored jewel.
	 * @param color - Number from 1 to 3.
	 * @param flash - Flash the rack if value is true.
	 */
	public void lightJewel(int color, boolean flash) {
		// Values other than 1 to 3 light nothing, but flash still starts the blink. Jewels are
		// never hidden again here.
		if(color == 1) {
			blueIcon.visible = true;
		}
		if(color == 2) {
			greenIcon.visible = true;
		}
		if(color == 3) {
			purpleIcon.visible = true;
		}
		// Trigger rack light effect
		if(flash) {
			// Alpha moves 3 per second, so one rise plus fall takes about 0.67 s. The 3 s timer
			// gives about 4.5 blinks. Calling again restarts the timer from the current alpha.
			blinkTimer = 3f;
			blinkingUp = true;
		}
	}
	@Override
	public void act(float delta) {
		if(blinkTimer > 0f) {
			blinkTimer -= delta;
			// When the timer runs out the glow is reset to fully transparent, whatever phase it
			// was in.
			if(blinkTimer <= 0f) {
				// Clear this modulation color
				hilite.setColor(1f, 1f, 1f, 0f);
			} else if(blinkingUp) {
				// Brighten the color until it turns full visible
				float alpha = hilite.color.a + (3f * delta);
				if(alpha >= 1f) {
					blinkingUp = false;
				}
				hilite.setColor(1f, 1f, 1f, alpha);
			} else {
				// Darken the color until it turns transparent
				float alpha = hilite.color.a - (3f * delta);
				if(alpha <= 0f) {
					blinkingUp = true;
				}
				hilite.setColor(1f, 1f, 1f, alpha);
			}
		}
		super.act(delta);
	}
}
