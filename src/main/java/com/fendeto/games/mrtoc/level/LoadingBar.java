package com.fendeto.games.mrtoc.level;

import com.fendeto.games.mrtoc.MrTocGame;

public final class LoadingBar extends com.badlogic.gdx.scenes.scene2d.Group {
	private com.badlogic.gdx.scenes.scene2d.ui.Image track;
	float barWidth = 60;
	com.badlogic.gdx.scenes.scene2d.ui.Image bar;
	
	public LoadingBar() {
		this.transform = false;
		com.badlogic.gdx.graphics.g2d.NinePatch track_patch = new com.badlogic.gdx.graphics.g2d.NinePatch(
				MrTocGame.atlas.findRegion("progress_track"), 1, 1, 1, 1);
		this.track = new com.badlogic.gdx.scenes.scene2d.ui.Image(track_patch);
		com.badlogic.gdx.graphics.g2d.NinePatch bar_patch = new com.badlogic.gdx.graphics.g2d.NinePatch(
				MrTocGame.atlas.findRegion("progress_bar"), 1, 1, 1, 1);
		this.bar = new com.badlogic.gdx.scenes.scene2d.ui.Image(bar_patch);
		addActor(this.track);
		addActor(this.bar);
		track.setWidth(barWidth);
		setSize(barWidth, track.height);
	}
}
