package com.fendeto.games.mrtoc.level;

import com.fendeto.games.mrtoc.MrTocGame;
import com.game.Particle;

public final class IntroPanel extends com.badlogic.gdx.scenes.scene2d.Group {
	com.badlogic.gdx.scenes.scene2d.ui.Image panel;
	
	public IntroPanel(float width, float height) {
		setSize(width, height);
		
		com.badlogic.gdx.graphics.g2d.NinePatch panel_patch = new com.badlogic.gdx.graphics.g2d.NinePatch(
				MrTocGame.atlas.findRegion("pause_dialog_bg"), 40, 40, 40, 40);
		panel = new com.badlogic.gdx.scenes.scene2d.ui.Image(panel_patch);
		addActor(panel);
		panel.setSize(560, 400);
		panel.setX((this.width - panel.width) / 2);
		panel.setY((this.height - panel.height) / 2);
		
		// Ready button
		com.badlogic.gdx.scenes.scene2d.ui.ImageButton button_ready = MrTocGame.createButton("out/ready_btn");
		addActor(button_ready);
		button_ready.setX((this.width - button_ready.width) / 2);
		button_ready.setY(4);
		button_ready.addListener(new com.badlogic.gdx.scenes.scene2d.utils.ClickListener() {
			@Override
			public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
				IntroPanel.this.fire(new Particle(1));
			}
		});

		// the robot button: choose the companion and restart (RobotButtonListener, 2)
		com.badlogic.gdx.scenes.scene2d.ui.ImageButton button_robot = MrTocGame.createButton("out/robot_btn");
		addActor(button_robot);
		button_robot.setX(panel.getRight() - button_robot.width - 20);
		button_robot.setY(panel.y + 20);
		button_robot.addListener(new RobotButtonListener(this));
	}
}
