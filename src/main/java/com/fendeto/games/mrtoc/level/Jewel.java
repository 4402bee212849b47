/*
 * A collectible jewel drawn as a static 46x46 tile from the "jewels" atlas region, with a looping
 * animation drawn on top. The type picks the tile column, and the animation is drawn at the
 * jewel's position plus its offset on each drawComponents call.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.bravotix.BaseActor;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.shape.GameObject;

public final class Jewel extends GameObject {

	private BaseActor 
	animation;
	
	int 
	type;

	public Jewel(int type) {
		this.type = type;
		
		TextureRegion region = null;
		TextureAtlas.AtlasRegion atlas = MrTocGame.atlas.findRegion("jewels");
		
		// Tiles sit side by side, so type 1, 2 and 3 start at x = 0, 46 and 92; only these three
		// types select a region.
		if (type == 1) {
			region = new TextureRegion(atlas, 0, 0, 46, 46);
		} else if (type == 2) {
			region = new TextureRegion(atlas, 46, 0, 46, 46);
		} else if (type == 3) {
			region = new TextureRegion(atlas, 92, 0, 46, 46);
		}
		
		Image image = new Image(region);
		setShape(image);
		// Shifts the image by half its size so the jewel's origin is its centre.
		image.setPosition(- image.width / 2, - image.height / 2);
		
		// The same region is cut into 46x46 frames; the list plays frames 5 to 9 and then holds
		// frame 4 for five frames, looping, so one cycle of ten frames takes about 0.83 s at 12
		// fps.
		animation = new BaseActor(atlas, 46, 46);
		animation.playFrames(new int[] {5, 6, 7, 8, 9, 4, 4, 4, 4, 4}, true);
		animation.setFps(12);
		
		setSize(46, 46);
	}
	
	@Override
	public void drawComponents(Batch batch, float parentAlpha) {
		super.drawComponents(batch, parentAlpha);
		
		float x = this.x + 0 + offsetX;
		float y = this.y + 0 + offsetY;
		
		animation.setPosition(x, y);
		// The animation advances by the frame delta only while it is being drawn.
		animation.draw(batch, Gdx.graphics.getDeltaTime(), parentAlpha);
	}
}
