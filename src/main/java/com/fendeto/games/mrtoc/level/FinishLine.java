package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.shape.GameObject;

public final class FinishLine extends GameObject {
	
	private com.badlogic.gdx.g.a.b.e stopSign;
	com.badlogic.gdx.g.a.b.h label;
	boolean unlocked;
	private com.badlogic.gdx.g.a.e container;
	float riseTimer;

	public FinishLine(int width) {
		unlocked = false;
		container = new com.badlogic.gdx.g.a.e();
		c(width, 128);
		setFrozen(true);
		enabled = true;
		int n = width / 64;
		for (int i = 0; i < n; i++) {
			com.badlogic.gdx.g.a.b.e block = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("finish_block"));
			block.b(i * 64 - j_2 / 2);
			block.c(-k_2 / 2);
			container.b(block);
		}
		stopSign = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("stop_sign"));
		container.b(stopSign);
		stopSign.b(-j_2 / 2);
		com.badlogic.gdx.g.a.b.i amin = new com.badlogic.gdx.g.a.b.i();
		amin.a = MrTocGame.largeFont;
		amin.b = new com.badlogic.gdx.graphics.b_2(-1);
		label = new com.badlogic.gdx.g.a.b.h("", amin);
		label.c(260, 120);
		container.b(label);
		label.b(stopSign.h_2 + stopSign.j_2 + 10);
		label.c(50);
		label.f_3 = false;
	}
	@Override
	public final void a(a_2 batch, float parentAlpha) {
		super.a(batch, parentAlpha);
		container.a(h_2, i_2);
		container.a(batch, parentAlpha);
	}
	public final void unlock() {
		unlocked = true;
		stopSign.f_3 = false;
	}

	@Override
	public final void onStep(float delta) {
		if (riseTimer > 0) {
			riseTimer -= delta;
			if (riseTimer <= 0) {
				label.f_3 = false;
			}
		}
		super.onStep(delta);
	}

	public final void showNeedCoins(int needCoins) {
		label.a("Need " + needCoins + " coins");
	}
}
