package com.fendeto.games.mrtoc.level;

import com.fendeto.games.mrtoc.MrTocGame;

public final class Minimap extends com.badlogic.gdx.g.a.e {
    float scale;
    com.badlogic.gdx.g.a.b.e pointerImage;
    com.badlogic.gdx.g.a.b.e flagImage;

    public Minimap(final com.badlogic.gdx.g.a.b.e mapImage, final float mapWidth) {
    	this.scale = mapImage.j_2 / mapWidth;
    	this.b(mapImage);
		this.c(mapImage.j_2, mapImage.k_2);
    	this.pointerImage = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("map_pointer"));
    	this.flagImage = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("finish_flag"));
    }
}
