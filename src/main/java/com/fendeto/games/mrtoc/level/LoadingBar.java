package com.fendeto.games.mrtoc.level;

import com.fendeto.games.mrtoc.MrTocGame;

public final class LoadingBar extends com.badlogic.gdx.g.a.e {
	private com.badlogic.gdx.g.a.b.e track;
	float barWidth = 60;
	com.badlogic.gdx.g.a.b.e bar;
	
	public LoadingBar() {
		this.s_3 = false;
		com.badlogic.gdx.graphics.g2d.h track_patch = new com.badlogic.gdx.graphics.g2d.h(
				MrTocGame.atlas.a("progress_track"), 1, 1, 1, 1);
		this.track = new com.badlogic.gdx.g.a.b.e(track_patch);
		com.badlogic.gdx.graphics.g2d.h bar_patch = new com.badlogic.gdx.graphics.g2d.h(
				MrTocGame.atlas.a("progress_bar"), 1, 1, 1, 1);
		this.bar = new com.badlogic.gdx.g.a.b.e(bar_patch);
		b(this.track);
		b(this.bar);
		track.d(barWidth);
		c(barWidth, track.k_2);
	}
}
