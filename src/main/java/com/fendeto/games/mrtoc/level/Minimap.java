/*
 * Holds a minimap image, the ratio of its width to the world map's width, and pointer and flag
 * images taken from the atlas.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.fendeto.games.mrtoc.MrTocGame;

public final class Minimap extends Group {
    float scale;
    Image pointerImage;
    Image flagImage;

    public Minimap(final Image mapImage, final float mapWidth) {
    	// For an image 200 wide over a map 4000 wide the ratio is 0.05; a mapWidth of zero gives
    	// an infinite or NaN float.
    	this.scale = mapImage.width / mapWidth;
    	this.addActor(mapImage);
		this.setSize(mapImage.width, mapImage.height);
    	this.pointerImage = new Image(MrTocGame.atlas.findRegion("map_pointer"));
    	this.flagImage = new Image(MrTocGame.atlas.findRegion("finish_flag"));
    }
}
