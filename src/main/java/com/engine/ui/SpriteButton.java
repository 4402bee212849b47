package com.engine.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Button made of one image: the size of the image, touched as a whole
 */
public class SpriteButton extends Group {

	public SpriteButton(TextureRegion region) {
		this(new Image(region));
	}

	public SpriteButton(Image image) {
		// Without transform the group's own rotation and scale aren't applied to the image.
		transform = false;
		// Hits go to the group rather than the image, so listeners on the button see every touch.
		image.touchable = Touchable.disabled;
		addActor(image);
		// The size is taken once here, and later changes to the image's size don't resize the
		// button.
		setSize(image.width, image.height);
	}
}
