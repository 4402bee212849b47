package com.engine.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * Button made of one image: the size of the image, touched as a whole
 */
public class SpriteButton extends Group {

	public SpriteButton(TextureRegion region) {
		this(new com.badlogic.gdx.scenes.scene2d.ui.Image(region));
	}

	public SpriteButton(com.badlogic.gdx.scenes.scene2d.ui.Image image) {
		transform = false;
		image.touchable = Touchable.disabled;
		addActor(image);
		setSize(image.width, image.height);
	}
}
