package com.fendeto.games.mrtoc.level;

import com.fendeto.games.mrtoc.MrTocGame;

public final class Minimap extends com.badlogic.gdx.scenes.scene2d.Group {
    float scale;
    com.badlogic.gdx.scenes.scene2d.ui.Image pointerImage;
    com.badlogic.gdx.scenes.scene2d.ui.Image flagImage;

    public Minimap(final com.badlogic.gdx.scenes.scene2d.ui.Image mapImage, final float mapWidth) {
    	this.scale = mapImage.width / mapWidth;
    	this.addActor(mapImage);
		this.setSize(mapImage.width, mapImage.height);
    	this.pointerImage = new com.badlogic.gdx.scenes.scene2d.ui.Image(MrTocGame.atlas.findRegion("map_pointer"));
    	this.flagImage = new com.badlogic.gdx.scenes.scene2d.ui.Image(MrTocGame.atlas.findRegion("finish_flag"));
    }
}
