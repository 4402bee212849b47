package com.game.shape;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** A configurable 2D camera controller. */
public final class CameraController {
	/**
	 * The camera this controller works on.
	 */

	public OrthographicCamera camera;

	/**
	 * The camera's target, can be null.
	 */
	private Actor target;

	private Rectangle bounds;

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
	private Actor anchor = new Actor();
	private boolean anchoring = false;

	private Vector2 followStep;

	private float maxSpeed;

	private float minDistance;

	/**
	 * Constructs a CameraController for the given camera.
	 */
	public CameraController (OrthographicCamera camera) {
		this.camera = camera;
		followStep = new Vector2(1, 1);
		maxSpeed = 1000;
		minDistance = 5;
	}

	/**
	 * Sets the zoom factor.
	 */
	public final void setZoom (float zoom) {
		// Also resets baseZoom, so dynamic zoom treats this value as its resting zoom.
		this.camera.zoom = zoom;
		this.baseZoom = zoom;
	}

	public final void setBounds (Rectangle bounds) {
		this.bounds = bounds;
	}

	/** Sets the camera's target. Camera will follow this object. */
	public final void setTarget (Actor target) {
		// Offsets from the previous target are cleared.
		this.target = target;
		this.offsetX = 0;
		this.offsetY = 0;
	}

	/** Recalculates camera's position and stuff. */
	public final void update (float dt) {
		if (anchoring) {
			anchor.act(dt);
			// setZoom also overwrites baseZoom, so dynamic zoom settles back to the anchor's value
			// and not to an earlier zoom.
			setZoom(anchor.x);
			clampToBounds();
			// Anchoring ends only after the frame in which the last action finished, so that
			// action's final x has already been applied.
			if (anchor.actions.size == 0) {
				anchoring = false;
			}
		}
		if (target != null && !suspended) {
			float camX = camera.position.x, camY = camera.position.y;
			float centerX = target.x + offsetX, centerY = target.y + offsetY;
			// The squared minimum distance is subtracted before the square root, so the speed
			// grows with sqrt(d² - minDistance²) and not with d - minDistance. For example, d = 13
			// with minDistance 5 gives sqrt(169 - 25) = 12. Inside minDistance the method returns
			// here, which also skips dynamic zoom and clamping.
			float distance2 = SceneStage.distanceSquared(camX, camY, centerX, centerY) - minDistance * minDistance;
			if (distance2 < 0) return;

			// The speed already includes dt, so it is a per-frame step length. For example, 12 *
			// (1/60) * 6 = 1.2 world units this frame.
			float cameraSpeed = (float)(Math.sqrt(distance2) * dt) * maxZoom;
			followStep.x = centerX - camX;
			followStep.y = centerY - camY;
			// maxSpeed caps the step per frame, not per second, because dt is already included.
			if (cameraSpeed > maxSpeed) cameraSpeed = maxSpeed;
			// Steps shorter than 0.1 units are dropped, and this return also skips dynamic zoom
			// and clamping.
			if (cameraSpeed > 0 && cameraSpeed < 0.1 || cameraSpeed < 0 && cameraSpeed > -0.1) return;
			// nor() then scl() makes the step length equal cameraSpeed, whatever the distance to
			// the target.
			followStep.nor().scl(cameraSpeed);

			// move in camera direction
			camera.position.x += followStep.x;
			camera.position.y += followStep.y;

			// check for dynamic zoom
			if (dynamicZoom) {
				if (camera.zoom > baseZoom) {
					// While zoomed out past baseZoom, zoom shrinks by 50% of itself per second and
					// never drops below baseZoom.
					camera.zoom -= (0.5 * camera.zoom * dt);
					if (camera.zoom < baseZoom) camera.zoom = baseZoom;
				}
				float distance2center = SceneStage.distanceSquared(camera.position.x, camera.position.y, target.x, target.y);
				if (distance2center < zoomDistance * zoomDistance) {
					if (camera.zoom > baseZoom) {
						camera.zoom -= 0.2 * camera.zoom * dt;
						if (camera.zoom <= baseZoom) {
							camera.zoom = baseZoom;
						}
					}
				} else {
					// the farther it is, the faster we zoom
					float factor = 0.4f * distance2center / (zoomDistance * camera.zoom * zoomDistance * camera.zoom);
					if (factor > 5f) factor = 5f;
					// try to increase the zoom factor
					if (distance2center > zoomDistance * zoomDistance * camera.zoom * camera.zoom) {
						camera.zoom += (factor * dt);
						if (camera.zoom > 100f) {
							camera.zoom = 100f;
						}
					}
					// try to decrease the zoom factor
					if (distance2center < 0.7 * 0.7 * zoomDistance * zoomDistance * camera.zoom * camera.zoom) {
						camera.zoom -= (factor * dt);
					}
				}
			}

			clampToBounds();
		}
	}

	/**
	 * Returns whether the position was moved. Zoom is never changed here.
	 */
	private boolean clampToBounds () {
		boolean dirty = false;
		if (bounds != null) {
			float left = camera.position.x - camera.zoom * camera.viewportWidth / 2;
			float right = camera.position.x + camera.zoom * camera.viewportWidth / 2;
			float top = camera.position.y + camera.zoom * camera.viewportHeight / 2;
			float bottom = camera.position.y - camera.zoom * camera.viewportHeight / 2;

			// check horizontal bounds
			if (left - bounds.x < 0) {
				camera.position.x = bounds.x + camera.zoom * camera.viewportWidth / 2;
				dirty = true;
			}
			// The right and top edges are enforced only when the view is smaller than the bounds.
			// A larger view stays pinned to the left and bottom edges.
			if (camera.zoom * camera.viewportWidth < bounds.width) {
				if (bounds.x + bounds.width - right < 0) {
					camera.position.x = bounds.x + bounds.width - camera.zoom * camera.viewportWidth / 2;
					dirty = true;
				}
			}
			// check vertical bounds
			if (bottom - bounds.y < 0) {
				camera.position.y = bounds.y + camera.zoom * camera.viewportHeight / 2;
				dirty = true;
			}
			if (camera.zoom * camera.viewportHeight < bounds.height) {
				if (bounds.y + bounds.height - top < 0) {
					camera.position.y = bounds.y + bounds.height - camera.zoom * camera.viewportHeight / 2;
					dirty = true;
				}
			}
		}
		return dirty;
	}

	/** Sets camera position in world coordinates. */
	public final void setPosition (float x, float y) {
		camera.position.x = x;
		camera.position.y = y;
		clampToBounds();
	}
}
