/*
 * Builds a 60-unit-wide progress bar from a track and a bar nine-patch. The group takes the
 * track's height.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.fendeto.games.mrtoc.MrTocGame;

public final class LoadingBar extends Group {
	private Image track;
	float barWidth = 60;
	Image bar;
	
	public LoadingBar() {
		// Turning transform off lets the children draw without the group's own transform applied.
		this.transform = false;
		NinePatch track_patch = new NinePatch(
				MrTocGame.atlas.findRegion("progress_track"), 1, 1, 1, 1);
		this.track = new Image(track_patch);
		NinePatch bar_patch = new NinePatch(
				MrTocGame.atlas.findRegion("progress_bar"), 1, 1, 1, 1);
		this.bar = new Image(bar_patch);
		addActor(this.track);
		// Added after the track so the bar draws over it; its width is not set here.
		addActor(this.bar);
		track.setWidth(barWidth);
		setSize(barWidth, track.height);
	}
}
