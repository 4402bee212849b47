// Stand-in for libGDX 1.9.2 Sprite (obfuscated name g2d.ae): a region with position, size, origin, scale, rotation.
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

	/** getWidth */
	public float getWidth() {
		return width;
	}

	/** getHeight */
	public float getHeight() {
		return height;
	}

	/** setX */
	public void setX(float x) {
		this.x = x;
	}

	/** setY */
	public void setY(float y) {
		this.y = y;
	}

	/** setRotation */
	public void setRotation(float degrees) {
		rotation = degrees;
	}

	/** setAlpha */
	public void setAlpha(float a) {
	}

	/** setOrigin */
	public void setOrigin(float originX, float originY) {
		this.originX = originX;
		this.originY = originY;
	}

	/** setScale */
	public void setScale(float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	/** draw(batch) */
	public void draw(Batch batch) {
		batch.draw(this, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
	}
}
