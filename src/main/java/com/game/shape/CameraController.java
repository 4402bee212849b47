package com.game.shape;

import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.graphics.l;
import com.badlogic.gdx.math.ad;
import com.badlogic.gdx.math.Vector2;

/** A configurable 2D camera controller. */
public final class CameraController {
	/**
	 * The camera this controller works on.
	 */

	public l camera;

	/**
	 * The camera's target, can be null.
	 */
	private b_2 target;

	private ad bounds;

	/**
	 * Camera's offset from target position in world coordinates.
	 */
	private float offsetX = 0, offsetY = 0;

	/**
	 * Camera's base zoom factor.
	 */
	private float baseZoom = 1f;

	/**
	 * If true, the camera does not follow its target.
	 */
	private boolean suspended = false;

	/**
	 * Influence distance for dynamic zooming.
	 */
	private float zoomDistance = 100f;

	/**
	 * Does this camera dynamically zoom?
	 */
	private boolean dynamicZoom = false;

	private float maxZoom = 6f;

	/** While anchoring, this actor is acted and its x coordinate is used as zoom factor. */
	private b_2 anchor = new b_2();
	private boolean anchoring = false;

	private Vector2 followStep;

	private float maxSpeed;

	private float minDistance;

	/**
	 * Constructs a CameraController for the given camera.
	 */
	public CameraController (l camera) {
		this.camera = camera;
		followStep = new Vector2(1, 1);
		maxSpeed = 1000;
		minDistance = 5;
	}

	/**
	 * Sets the zoom factor.
	 */
	public final void setZoom (float zoom) {
		this.camera.m = zoom;
		this.baseZoom = zoom;
	}

	public final void setBounds (ad bounds) {
		this.bounds = bounds;
	}

	/** Sets the camera's target. Camera will follow this object. */
	public final void setTarget (b_2 target) {
		this.target = target;
		this.offsetX = 0;
		this.offsetY = 0;
	}

	/** Recalculates camera's position and stuff. */
	public final void update (float dt) {
		if (anchoring) {
			anchor.a(dt);
			setZoom(anchor.h_2);
			clampToBounds();
			if (anchor.c.b == 0) {
				anchoring = false;
			}
		}
		if (target != null && !suspended) {
			float camX = camera.a.a, camY = camera.a.b;
			float centerX = target.h_2 + offsetX, centerY = target.i_2 + offsetY;
			float distance2 = SceneStage.distanceSquared(camX, camY, centerX, centerY) - minDistance * minDistance;
			if (distance2 < 0) return;

			float cameraSpeed = (float)(Math.sqrt(distance2) * dt) * maxZoom;
			followStep.d = centerX - camX;
			followStep.e = centerY - camY;
			if (cameraSpeed > maxSpeed) cameraSpeed = maxSpeed;
			if (cameraSpeed > 0 && cameraSpeed < 0.1 || cameraSpeed < 0 && cameraSpeed > -0.1) return;
			followStep.b().a(cameraSpeed);

			// move in camera direction
			camera.a.a += followStep.d;
			camera.a.b += followStep.e;

			// check for dynamic zoom
			if (dynamicZoom) {
				if (camera.m > baseZoom) {
					camera.m -= (0.5 * camera.m * dt);
					if (camera.m < baseZoom) camera.m = baseZoom;
				}
				float distance2center = SceneStage.distanceSquared(camera.a.a, camera.a.b, target.h_2, target.i_2);
				if (distance2center < zoomDistance * zoomDistance) {
					if (camera.m > baseZoom) {
						camera.m -= 0.2 * camera.m * dt;
						if (camera.m <= baseZoom) {
							camera.m = baseZoom;
						}
					}
				} else {
					// the farther it is, the faster we zoom
					float factor = 0.4f * distance2center / (zoomDistance * camera.m * zoomDistance * camera.m);
					if (factor > 5f) factor = 5f;
					// try to increase the zoom factor
					if (distance2center > zoomDistance * zoomDistance * camera.m * camera.m) {
						camera.m += (factor * dt);
						if (camera.m > 100f) {
							camera.m = 100f;
						}
					}
					// try to decrease the zoom factor
					if (distance2center < 0.7 * 0.7 * zoomDistance * zoomDistance * camera.m * camera.m) {
						camera.m -= (factor * dt);
					}
				}
			}

			clampToBounds();
		}
	}

	private boolean clampToBounds () {
		boolean dirty = false;
		if (bounds != null) {
			float left = camera.a.a - camera.m * camera.j / 2;
			float right = camera.a.a + camera.m * camera.j / 2;
			float top = camera.a.b + camera.m * camera.k / 2;
			float bottom = camera.a.b - camera.m * camera.k / 2;

			// check horizontal bounds
			if (left - bounds.c < 0) {
				camera.a.a = bounds.c + camera.m * camera.j / 2;
				dirty = true;
			}
			if (camera.m * camera.j < bounds.e) {
				if (bounds.c + bounds.e - right < 0) {
					camera.a.a = bounds.c + bounds.e - camera.m * camera.j / 2;
					dirty = true;
				}
			}
			// check vertical bounds
			if (bottom - bounds.d < 0) {
				camera.a.b = bounds.d + camera.m * camera.k / 2;
				dirty = true;
			}
			if (camera.m * camera.k < bounds.f) {
				if (bounds.d + bounds.f - top < 0) {
					camera.a.b = bounds.d + bounds.f - camera.m * camera.k / 2;
					dirty = true;
				}
			}
		}
		return dirty;
	}

	/** Sets camera position in world coordinates. */
	public final void setPosition (float x, float y) {
		camera.a.a = x;
		camera.a.b = y;
		clampToBounds();
	}
}
