package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.fendeto.games.mrtoc.MrTocGame;

public final class ElevatorPlatform extends Elevator {

	private com.badlogic.gdx.scenes.scene2d.Group tiles;

	public ElevatorPlatform(float width) {
		super();
		setWidth(width);
		setRenderable((com.badlogic.gdx.scenes.scene2d.ui.Image) null);
		tiles = new com.badlogic.gdx.scenes.scene2d.Group();
		tiles.setSize(this.width, height);
		tiles.transform = false;
		com.badlogic.gdx.graphics.g2d.TextureRegion elefg = new com.badlogic.gdx.graphics.g2d.TextureRegion(MrTocGame.atlas.findRegion("elevator"));
		com.badlogic.gdx.graphics.g2d.TextureRegion elel = new com.badlogic.gdx.graphics.g2d.TextureRegion();
		elel.setRegion(elefg, 0, 0, 64, elefg.regionHeight);
		tiles.addActor(new com.badlogic.gdx.scenes.scene2d.ui.Image(elel));
		com.badlogic.gdx.graphics.g2d.TextureRegion eleb = new com.badlogic.gdx.graphics.g2d.TextureRegion();
		eleb.setRegion(elefg, 128, 0, 64, elefg.regionHeight);
		com.badlogic.gdx.scenes.scene2d.ui.Image r = new com.badlogic.gdx.scenes.scene2d.ui.Image(eleb);
		tiles.addActor(r);
		r.setX(this.width - r.width);
		float x = 60;
		com.badlogic.gdx.graphics.g2d.TextureRegion elem = new com.badlogic.gdx.graphics.g2d.TextureRegion();
		elem.setRegion(elefg, 64, 0, 64, elefg.regionHeight);
		do {
			com.badlogic.gdx.scenes.scene2d.ui.Image e = new com.badlogic.gdx.scenes.scene2d.ui.Image(elem);
			tiles.addActor(e);
			e.setX(x);
			x += 64;
		} while (!(x > this.width - 62));
	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		if (alwaysDraw || !culled) {
			tiles.setPosition(x - width / 2, y - height / 2);
			tiles.draw(batch, parentAlpha);
		}
	}
}
