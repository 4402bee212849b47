package com.engine.ui;

import com.badlogic.gdx.g.a.e;
import com.badlogic.gdx.g.a.k;
import com.badlogic.gdx.graphics.g2d.ao;

/**
 * Button made of one image: the size of the image, touched as a whole
 */
public class SpriteButton extends e {

	public SpriteButton(ao region) {
		this(new com.badlogic.gdx.g.a.b.e(region));
	}

	public SpriteButton(com.badlogic.gdx.g.a.b.e image) {
		s_3 = false;
		image.e_3 = k.b;
		b(image);
		c(image.j_2, image.k_2);
	}
}
