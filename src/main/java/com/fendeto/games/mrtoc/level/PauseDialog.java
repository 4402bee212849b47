package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.g.a.b.q;
import com.badlogic.gdx.g.a.e;
import com.badlogic.gdx.g.a.f;
import com.badlogic.gdx.graphics.b_2;
import com.badlogic.gdx.graphics.g2d.h;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.Particle;
import com.bravotix.UiFactory;

public final class PauseDialog extends e {

	public PauseDialog(String text, com.badlogic.gdx.g.a.b.e actors) {
		s_3 = false;
		
		c(500, 400);
		
		h bgPatch = new h(MrTocGame.atlas.a("pause_dialog_bg"), 40, 40, 40, 40);
		com.badlogic.gdx.g.a.b.e bg = new com.badlogic.gdx.g.a.b.e(bgPatch);
		b(bg);
		bg.c(j_2, k_2);
		
	
		q t = UiFactory.createButton(440, 340, text, MrTocGame.mediumFont, new b_2(0x000000ff));
		b(t);
		t.b((j_2 - t.j_2) / 2);
		t.c((k_2 - t.k_2) / 2);
		
		if (actors != null) {
			b(actors);			
			actors.b((j_2 - actors.j_2) / 2);
			actors.c((k_2 - actors.k_2) / 2);
		}
		
		a(new com.badlogic.gdx.g.a.c.e() {
			
			@Override
			public void a(f event, float x) {
				PauseDialog.this.a(new Particle(1));
			}
		});
	
	}
}
