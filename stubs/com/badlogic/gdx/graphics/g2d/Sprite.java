// Stand-in for libGDX 1.9.2 Sprite: a region with position, size, origin, scale, rotation.
package com.badlogic.gdx.graphics.g2d;

public class Sprite extends TextureRegion {
	public float x, y, width, height, originX, originY, rotation, scaleX = 1, scaleY = 1;

	public Sprite(TextureRegion region) {
		super(region);
		width = region.regionWidth;
		height = region.regionHeight;
		originX = width / 2f;
		originY = height / 2f;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public void setX(float x) {
		this.x = x;
	}

	public void setY(float y) {
		this.y = y;
	}

	public void setRotation(float degrees) {
		rotation = degrees;
	}

	/**
	 * Ignores the alpha in this stub, where libGDX's Sprite sets its colour's alpha.
	 */
	public void setAlpha(float a) {
	}

	public void setOrigin(float originX, float originY) {
		this.originX = originX;
		this.originY = originY;
	}

	public void setScale(float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	public void draw(Batch batch) {
		batch.draw(this, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
	}
}
