// Stand-in for libGDX 1.9.2 Sprite (obfuscated name g2d.ae): a region with position, size, origin, scale, rotation.
package com.badlogic.gdx.graphics.g2d;

public class ae extends ao {
	public float x, y, width, height, originX, originY, rotation, scaleX = 1, scaleY = 1;

	public ae(ao region) {
		super(region);
		width = region.q;
		height = region.r;
		originX = width / 2f;
		originY = height / 2f;
	}

	/** getWidth */
	public float c() {
		return width;
	}

	/** getHeight */
	public float d() {
		return height;
	}

	/** setX */
	public void a(float x) {
		this.x = x;
	}

	/** setY */
	public void b(float y) {
		this.y = y;
	}

	/** setRotation */
	public void d(float degrees) {
		rotation = degrees;
	}

	/** setAlpha */
	public void c(float a) {
	}

	/** setOrigin */
	public void c(float originX, float originY) {
		this.originX = originX;
		this.originY = originY;
	}

	/** setScale */
	public void d(float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	/** draw(batch) */
	public void a(a_2 batch) {
		batch.a(this, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
	}
}
