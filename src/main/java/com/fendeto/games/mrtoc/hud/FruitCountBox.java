package com.fendeto.games.mrtoc.hud;

import com.fendeto.games.mrtoc.MrTocGame;

public final class FruitCountBox extends ItemCountBox {
	@Override
    protected void createIcon() {
		icon = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.findRegion("fruit_label"));
	}
}
