/*
 * This elevator is built at any width from three 64-pixel slices of the elevator region: a left
 * cap, a right cap and a repeated middle piece. The tiles live in a Group that is placed at the
 * object's lower-left corner on each draw.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.fendeto.games.mrtoc.MrTocGame;

public final class ElevatorPlatform extends Elevator {

	private Group tiles;

	public ElevatorPlatform(float width) {
		super();
		setWidth(width);
		// Clears the single image that the base constructor set, so only the tiles are drawn.
		setRenderable((Image) null);
		tiles = new Group();
		tiles.setSize(this.width, height);
		tiles.transform = false;
		TextureRegion elefg = new TextureRegion(MrTocGame.atlas.findRegion("elevator"));
		TextureRegion elel = new TextureRegion();
		elel.setRegion(elefg, 0, 0, 64, elefg.regionHeight);
		tiles.addActor(new Image(elel));
		TextureRegion eleb = new TextureRegion();
		eleb.setRegion(elefg, 128, 0, 64, elefg.regionHeight);
		Image r = new Image(eleb);
		tiles.addActor(r);
		// Puts the right cap flush against the right edge.
		r.setX(this.width - r.width);
		// Middle tiles start at 60, which overlaps the left cap by 4 pixels.
		float x = 60;
		TextureRegion elem = new TextureRegion();
		elem.setRegion(elefg, 64, 0, 64, elefg.regionHeight);
		// This is a do-while, so at least one middle tile is always added. For a width of 320,
		// tiles go at 60, 124, 188 and 252, and the loop stops once x reaches 316, which is
		// greater than 258.
		do {
			Image e = new Image(elem);
			tiles.addActor(e);
			e.setX(x);
			x += 64;
		} while (!(x > this.width - 62));
	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		if (alwaysDraw || !culled) {
			// x and y are the centre of the object, so half the size is subtracted to get the
			// tiles' corner.
			tiles.setPosition(x - width / 2, y - height / 2);
			tiles.draw(batch, parentAlpha);
		}
	}
}
