package com.fendeto.games.mrtoc.level;

import com.fendeto.games.mrtoc.MrTocGame;
import com.bravotix.BaseActor;
import com.game.shape.GameObject;

public final class Jewel extends GameObject {

	private BaseActor 
	animation;
	
	int 
	type;

	public Jewel(int type) {
		this.type = type;
		
		com.badlogic.gdx.graphics.g2d.ao region = null;
		com.badlogic.gdx.graphics.g2d.aj atlas = MrTocGame.atlas.a("jewels");
		
		if (type == 1) {
			region = new com.badlogic.gdx.graphics.g2d.ao(atlas, 0, 0, 46, 46);
		} else if (type == 2) {
			region = new com.badlogic.gdx.graphics.g2d.ao(atlas, 46, 0, 46, 46);
		} else if (type == 3) {
			region = new com.badlogic.gdx.graphics.g2d.ao(atlas, 92, 0, 46, 46);
		}
		
		com.badlogic.gdx.g.a.b.e image = new com.badlogic.gdx.g.a.b.e(region);
		setShape(image);
		image.a(- image.j_2 / 2, - image.k_2 / 2);
		
		animation = new BaseActor(atlas, 46, 46);
		animation.playFrames(new int[] {5, 6, 7, 8, 9, 4, 4, 4, 4, 4}, true);
		animation.setFps(12);
		
		c(46, 46);
	}
	
	@Override
	public void drawComponents(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
		super.drawComponents(batch, parentAlpha);
		
		float x = h_2 + 0 + offsetX;
		float y = i_2 + 0 + offsetY;
		
		animation.setPosition(x, y);
		animation.draw(batch, com.badlogic.gdx.h.b.e(), parentAlpha);
	}
}
