package com.fendeto.games.mrtoc.level;

import com.fendeto.games.mrtoc.MrTocGame;
import com.game.Particle;

public final class SummaryPanel extends com.badlogic.gdx.g.a.e {
	com.badlogic.gdx.g.a.b.e panel;
	
	public SummaryPanel(float width, float height) {
		c(width, height);
		
		com.badlogic.gdx.graphics.g2d.h panel_patch = new com.badlogic.gdx.graphics.g2d.h(
				MrTocGame.atlas.a("pause_dialog_bg"), 40, 40, 40, 40);
		panel = new com.badlogic.gdx.g.a.b.e(panel_patch);
		b(panel);
		panel.c(560, 400);
		panel.b((j_2 - panel.j_2) / 2);
		panel.c((k_2 - panel.k_2) / 2);
		
		// Ready button
		com.badlogic.gdx.g.a.b.f button_ready = MrTocGame.createButton("out/ready_btn");
		b(button_ready);
		button_ready.b((j_2 - button_ready.j_2) / 2);
		button_ready.c(4);
		button_ready.a(new com.badlogic.gdx.g.a.c.e() {
			@Override
			public void a(com.badlogic.gdx.g.a.f actor, float scale) {
				SummaryPanel.this.a(new Particle(1));
			}
		});

		// the robot button: choose the companion and restart (BjClosure2, 2)
		com.badlogic.gdx.g.a.b.f button_robot = MrTocGame.createButton("out/robot_btn");
		b(button_robot);
		button_robot.b(panel.f() - button_robot.j_2 - 20);
		button_robot.c(panel.i_2 + 20);
		button_robot.a(new BjClosure2(this));
	}
}
