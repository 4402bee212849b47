/*
 * Fruit counter for the HUD; the ItemCountBox constructor sets its icon through createIcon.
 */
package com.fendeto.games.mrtoc.hud;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.fendeto.games.mrtoc.MrTocGame;

public final class FruitCountBox extends ItemCountBox {
	@Override
    protected void createIcon() {
		icon = new Image(MrTocGame.atlas.findRegion("fruit_label"));
	}
}
