/*
 * Builds a full-size overlay with a centred 560 by 400 nine-patch dialog, a Ready button and a
 * robot button. Ready fires ActorEvent 1 from the panel. The robot button's behaviour lives in
 * RobotButtonListener, which is handed this panel.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.ActorEvent;

public final class IntroPanel extends Group {
	Image panel;
	
	public IntroPanel(float width, float height) {
		setSize(width, height);
		
		// The 40-unit borders keep the corners unstretched when the dialog is resized to 560 by
		// 400.
		NinePatch panel_patch = new NinePatch(
				MrTocGame.atlas.findRegion("pause_dialog_bg"), 40, 40, 40, 40);
		panel = new Image(panel_patch);
		addActor(panel);
		panel.setSize(560, 400);
		// Centres the dialog, e.g. in an 800 by 480 group it sits at (120, 40).
		panel.setX((this.width - panel.width) / 2);
		panel.setY((this.height - panel.height) / 2);
		
		// Ready button
		ImageButton button_ready = MrTocGame.createButton("out/ready_btn");
		addActor(button_ready);
		button_ready.setX((this.width - button_ready.width) / 2);
		button_ready.setY(4);
		button_ready.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				IntroPanel.this.fire(new ActorEvent(1));
			}
		});

		// the robot button: choose the companion and restart (RobotButtonListener, 2)
		ImageButton button_robot = MrTocGame.createButton("out/robot_btn");
		addActor(button_robot);
		// Anchors the robot button 20 units in from the dialog's right edge and 20 above its
		// bottom, so it moves with the dialog.
		button_robot.setX(panel.getRight() - button_robot.width - 20);
		button_robot.setY(panel.y + 20);
		button_robot.addListener(new RobotButtonListener(this));
	}
}
