package com.fendeto.games.mrtoc.level;

public final class ConfirmButton extends com.badlogic.gdx.g.a.e {
	com.badlogic.gdx.g.a.b.e background, panel, icon;
	ConfirmListener callback;
	LevelHud layer;

	public ConfirmButton(LevelHud layer,
			ConfirmListener callback) {
		s_3 = false;
		this.layer = layer;
		layer.confirmButton = this;
		this.callback = callback;
	}
}
