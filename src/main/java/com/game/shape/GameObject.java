package com.game.shape;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.bravotix.BaseActor;
import com.bravotix.skeleton.AnimatedActor;
import com.game.ActorEvent;

/** The most basic actor for use in a game. Its own bounds (a rectangle
 * or a circle) are used for collision checks. It can involve three
 * further hierarchies of actors: an optional shape actor, an optional
 * renderable, and an optional child container, all drawn at the
 * object's position.
 * <p> * Subclasses create their corresponding shape/renderable groups by
 * calling {@code setShape()} and {@code setRenderable()}. The transformations
 * applied to the main GameObject will also be applied to its shape/renderable,
 * and to the container's children.
 *
 */
public class GameObject extends Actor {
	protected Group children;

	private BaseActor renderable;

	/** Actor drawn at this object's position. */
	private Image shape;

	/** Local offset added to the position */
	protected float localOriginX;
	public float localOriginY;

	/** Additional offset added to the drawing position. */
	public float offsetX, offsetY;

	protected float angularVelocity;

	public boolean active = true;

	protected Rectangle bounds;

	/** Cached width value. */
	public float cachedWidth = 32;

	/** Cached height value. */
	public float cachedHeight = 32;

	/** Cached circle radius. */
	public float radius = 32;

	protected Texture texture;

	public boolean ignoresGravity = false;

	/** Object this one moves along with when carried. */
	public GameObject carrier;

	/** Back reference to the game world. */
	public SceneStage world;

	/** If true means that this object has been destroyed. */
	boolean destroyed = false;

	/** ¿Frozen? */
	boolean frozen = false;

	/** If true, the renderable's animation does not advance. */
	boolean timeFrozen = false;

	public float elasticity = 0.5f;

	/** The fraction of horizontal velocity that is lost per 1/60 s while not active. */
	public float groundFriction = 0;

	/** The fraction of velocity that is lost per 1/60 s while active. */
	public float airDrag = 0;

	/** The fraction of angular velocity that is lost per update. */
	public float angularDrag = 0;

	public boolean inView = true;

	public float massFactor = 1;

	/** Maximum horizontal speed. If zero speed is infinite. */
	public float maxHorizontalSpeed = 0;

	/** Maximum vertical speed. If zero speed is infinite. */
	public float maxVerticalSpeed = 0;

	/** Terminal fall speed. If zero speed is infinite. */
	public float terminalVelocity = 0;

	protected float scale = 1;

	/** If true and not active, this object moves along with its parent. */
	public boolean carried = false;

	/** 0: rectangle; 1: circle; 2: others */
	protected int shapeType = 0;

	protected boolean attached = false;

	private boolean wasCulled;

	private Vector2 tmpVelocity = new Vector2();

	public float updateRangeFactor = 0;

	/** Extra margin used when culling against the view. */
	public float cullMargin = 0;

	/** If true, this object is outside the view and isn't drawn. */
	public boolean culled;

	/** If true, this object is drawn even when culled. */
	public boolean alwaysDraw;

	/** If true, this object is outside the view (with its margin) and only ticks. */
	public boolean highlighted;

	/** If false, this object takes no part in updates and collisions. */
	public boolean awake = true;

	/** Value of {@code active} during the last integration step. */
	boolean wasActive;

	public GameObject () {
		touchable = Touchable.disabled;
		initialize();
		// initialize() runs before this call creates bounds. A subclass must not read bounds there
		// while shapeType is 0.
		setSize(cachedWidth, cachedHeight);  // creates an empty bounds object
	}

	/** Rough GameObject-specific check method. */
	@Override public final Actor hit (float x, float y, boolean touchable) {
		// x and y are relative to the object's centre. Children are tested first and win over the
		// object itself.
		Actor hit = this;
		boolean isValid = this.touchable == Touchable.enabled;
		if (!isValid) hit = null;
		// don't use bounds, only a rough approximation
		else {
			if (children != null) {
				Actor child = children.hit(x, y, touchable);
				if (child != null) { return child; }
			}
			if (x < 0 - width / 2) {
				hit = null;
			} else if (x > width / 2) {
				hit = null;
			} else if (y > height / 2) {
				hit = null;
			} else if (y < 0 - height / 2) {
				hit = null;
			}
			return hit;
		}
		return hit;
	}

	/**
	 * Repeated calls do nothing. Without a world only the flag changes.
	 */
	public final void destroy () {
		if (!destroyed) {
			destroyed = true;
			if (world != null) world.queueForAdd(this);
		}
	}

	/** Initialization hook for subclasses. */
	protected void initialize () {
	}

	public final void disposeTexture () {
		if (this.texture != null) { this.texture.dispose(); }
	}

	public final boolean isActive () {
		return active;
	}

	public final void setActive (boolean active) {
		this.active = active;
	}

	@Override public final void moveBy (float dx, float dy) {
		// Actor coordinates, the physics position and bounds are kept in step. Updating only one
		// of them would let collisions and drawing disagree.
		super.moveBy(dx, dy);
		position.x += dx;
		position.y += dy;
		updateBounds();
	}

	@Override public final void setPosition (float x, float y) {
		super.setPosition(x, y);
		position.x = x;
		position.y = y;
		updateBounds();
	}
	@Override public final void setPosition (float x, float y, int pointer) {
		super.setPosition(x, y, pointer);
		// Delegates so the physics position and bounds follow the pointer move.
		setPosition(x, y);
	}

	@Override public final void setX (float x) {
		super.setX(x);
		position.x = x;
		updateBounds();
	}

	@Override public final void setY (float y) {
		super.setY(y);
		position.y = y;
		updateBounds();
	}

	@Override public final void setWidth (float width) {
		super.setWidth(width);
		// Keeps the other cached dimension, so the rectangle bounds are rebuilt with both sizes.
		setSize(width, this.cachedHeight);
	}
	@Override public final void setHeight (float height) {
		super.setHeight(height);
		setSize(this.cachedWidth, height);
	}

	/** Sets a circular shape. */
	public final void setRadius (float radius) {
		// This goes through super setters, so cachedWidth and cachedHeight keep their old values
		// and no rectangle bounds are built.
		this.radius = radius;
		shapeType = 1;
		super.setWidth(2 * radius);
		super.setHeight(2 * radius);
		if (SceneStage.debug) rebuildTexture();
	}

	@Override public final void setSize (float width, float height) {
		super.setSize(width, height);
		this.cachedWidth = width;
		this.cachedHeight = height;
		if (this.shapeType == 0) {
			// The rectangle is centred on the actor's position. For example, width 32 at x = 100
			// gives bounds.x = 84.
			bounds = new Rectangle(0, 0, width, height);
			bounds.x = x - width / 2;
			bounds.y = y - height / 2;
			if (SceneStage.debug) rebuildTexture();
		}
	}

	/**
	 * Only called in debug mode from setSize (shapeType 0) and setRadius (shapeType 1). The old
	 * texture is disposed before being replaced, and the pixmap is disposed once uploaded.
	 */
	private void rebuildTexture () {
		Pixmap pixmap = null;
		if (shapeType == 0) {
			pixmap = new Pixmap((int)cachedWidth, (int)cachedHeight, Pixmap.Format.RGBA8888);
			pixmap.a(1f);
			Gdx2DPixmap nativePixmap = pixmap.pixmap;
			Gdx2DPixmap.drawRect(nativePixmap.basePtr, 0, 0, (int)cachedWidth, (int)cachedHeight, pixmap.color);
		}
		if (shapeType == 1) {
			pixmap = new Pixmap((int)radius * 2, (int)radius * 2, Pixmap.Format.RGBA8888);
			pixmap.a(1f);
			Gdx2DPixmap nativePixmap = pixmap.pixmap;
			Gdx2DPixmap.drawCircle(nativePixmap.basePtr, (int)radius, (int)radius, (int)radius, pixmap.color);
		}
		disposeTexture();
		this.texture = new Texture(pixmap);
		texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		pixmap.dispose();
	}

	protected void updateBounds () {
		if (shapeType == 0) {
			bounds.x = x - cachedWidth / 2;
			bounds.y = y - cachedHeight / 2;
		}
	}

	/** Culling against a rectangle. */
	protected final void cullAgainst (Rectangle view) {
		this.wasCulled = culled;
		culled = false;
		// The margin widens the view on every side before the test.
		if (getLeft() > view.x + view.width + this.cullMargin) {
			culled = true;
		} else if (getRight() < view.x - cullMargin) {
			culled = true;
		} else if (getBottom() > view.y + view.height + cullMargin) {
			culled = true;
		} else if (getTop() < view.y - cullMargin) {
			culled = true;
		}
		// Restarts the animation timer when the object comes back into view.
		if (this.wasCulled && !this.culled && this.renderable != null && this.renderable instanceof AnimatedActor) {
			((AnimatedActor)this.renderable).frameTimer = 0;
		}
		this.wasCulled = this.culled;
	}

	/** Sets all transformations for shape and renderable and draws
	 * them on screen. Override as you like for custom behavior.
	 * @param parentAlpha Effective transparency inherited from parent. */
	public void drawComponents (Batch batch, float parentAlpha) {
		if (this.shape != null) {
			this.shape.setX(x + localOriginX + offsetX);
			this.shape.setY(y + localOriginY + offsetY);
			this.shape.setScale(scaleX, scaleY);
			// The origin is the negated offset, so scaling and rotation pivot on the object's own
			// position.
			this.shape.setOrigin(-(localOriginX + offsetX), -(localOriginY + offsetY));
			this.shape.setRotation(rotation);
			this.shape.setColor(1, 1, 1, color.a * parentAlpha);
			this.shape.draw(batch, parentAlpha);
		}
		if (this.renderable != null) {
			this.renderable.setRotation(rotation);
			renderable.setScale(scaleX, scaleY);
			// rotate the offset along with the object
			if (rotation != 0 && (offsetX != 0 || offsetY != 0)) {
				// The offset turns with the object, but only its x part is scaled.
				tmpVelocity.set((localOriginX + offsetX) * scaleX, localOriginY + offsetY);
				tmpVelocity.rotate(rotation);
				renderable.setPosition(x + tmpVelocity.x, y + tmpVelocity.y);
			}
			else renderable.setPosition(x + localOriginX + offsetX, y + localOriginY + offsetY);
			// A zero delta holds the animation on its current frame.
			float delta = timeFrozen ? 0 : Gdx.graphics.getDeltaTime();
			renderable.draw(batch, delta, color.a * parentAlpha);
		}
		if (this.children != null) {
			this.children.setX(x + localOriginX + offsetX);
			this.children.setY(y + localOriginY + offsetY);
			// Without a group transform, rotation and scale are copied into each child.
			if (!children.transform) {
				// check for rotation
				if (rotation != 0) {
					for (Actor actor : children.children) {
						actor.setRotation(rotation);
					}
				}
				// check for scaling
				float fx = scaleX;
				float fy = scaleY;
				for (Actor actor : children.children) {
					actor.setScaleX(fx);
					actor.setScaleY(fy);
				}
			} else {
				this.children.setRotation(this.rotation);
				this.children.setScale(this.scaleX, this.scaleY);
			}
			this.children.setColor(1, 1, 1, color.a * parentAlpha);
			this.children.draw(batch, parentAlpha);
		}
	}

	public final void setShape (Image shape)	{
		this.shape = shape;
		if (shape != null) {
			// The shape is centred on the object's position.
			this.localOriginX = -shape.width / 2;
			this.localOriginY = -shape.height / 2;
		} else {
			this.localOriginX = 0;
			this.localOriginY = 0;
		}
	}

	public final void setRenderable (BaseActor renderable) {
		this.renderable = renderable;
	}

	public final void setRenderable (AnimatedActor renderable) {
		this.renderable = renderable;
	}

	public final void setRenderable (Image image) {
		setShape(image);
	}

	public final void setImage (Image image) {
		setShape(image);
	}

	public final void addChild (Actor child) {
		if (children == null) {
			this.children = new Group();
			// With transform off, drawComponents pushes rotation and scale to each child.
			this.children.transform = false;
		}
		this.children.addActor(child);
	}

	@Override public void act (float delta) {
		super.act(delta);
		if (shape != null) shape.act(delta);
		if (children != null) children.act(delta);
	}

	/** Renders components to screen, plus the debug texture in debug mode.
	 * This method calls {@code drawComponents()} which can
	 * be overridden in subclasses to customize rendering. */
	@Override public void draw (Batch batch, float parentAlpha) {
		if (alwaysDraw || !culled) {
			drawComponents(batch, parentAlpha);
			if (SceneStage.debug) {
				if (texture != null) {
					batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
					if (shapeType == 0) {
						batch.draw(texture, x - cachedWidth / 2, y - cachedHeight / 2);
					} else if (shapeType == 1) {
						batch.draw(texture, x - radius, y - radius);
					}
				}
			}
		}
	}

	public final boolean isPointFree (float x, float y) {
		// Only the neighbours from the last updateNeighbors call are tested, so the result is as
		// current as that query.
		for (int i = 0; i < nearby.size; i++) {
			GameObject obj = nearby.get(i);
			if (obj.containsPoint(x, y)) return false;
		}
		return true;
	}

	public boolean containsPoint (float x, float y) {
		if (shapeType == 0) {
			return bounds.contains(x, y);
		}
		if (shapeType == 1) {
			return SceneStage.distanceSquared(position.x, position.y, x, y) < radius * radius;
		}
		return false;
	}

	public final void translateBy (Vector2 translation) {
		setX(x + translation.x);
		setY(y + translation.y);
	}

	public final void move (Vector2 translation) {
		translateBy(translation);
	}

	public final void move (float dx, float dy) {
		moveBy(dx, dy);
	}

	public final boolean isFreeAt (float x, float y) {
		return isPointFree(x, y);
	}

	public final boolean hasSupportAt (float x, float y) {
		return !isPointFree(x, y);
	}

	// spatial querying

	/** Query buffer. */
	public Array<GameObject> nearby = new Array<GameObject>();

	/** Position of the object when it last got queried. */
	public Vector2 lastQueryPosition = new Vector2(-99999, -99999);

	/** When position is this far from the last query, query again. */
	protected float queryRadius = 300;

	/** Requery for neighbors within the actual range. */
	protected float queryHysteresis = 64;

	public boolean locked = false;

	/** If true, no hysteresis is applied, just an immediate neighbor list is produced. */
	public boolean needsRequery = true;

	/** Calculates the objects contained in the query buffer. */
	public final void updateNeighbors () {
		float radius = queryRadius;
		Array<GameObject> result = nearby;
		result.clear();
		// Every physics body must be a GameObject because of the cast. world must be non-null.
		Array tempBodies = world.physicsBodies.bodies;
		int len = tempBodies.size;
		for (int i = 0; i < len; i++) {
			GameObject other = (GameObject) tempBodies.get(i);
			// quick bounding box query
			if (other.getLeft() - x > radius) {
				continue;
			}
			if (x - other.getRight() > radius) {
				continue;
			}
			if (y - other.getTop() > radius) {
				continue;
			}
			if (other.getBottom() - y > radius) {
				continue;
			}
			if (other != this) result.add(other);
		}
		// Records the physics position, while checkNeighbors compares the actor's x and y.
		this.lastQueryPosition.set(position);
		needsRequery = false;
	}

	@Override public float getTop () {
		// shapeType 2 falls back to the Actor's own edges.
		return shapeType == 0 ? bounds.y + bounds.height : shapeType == 1 ? y + radius : super.getTop();
	}

	@Override public float getRight () {
		return shapeType == 0 ? bounds.x + bounds.width : shapeType == 1 ? x + radius : super.getRight();
	}
	/** @return this object's bottom coordinate depending on its shape. */
	public float getBottom () {
		// With shapeType 2 the bottom and left edges are the position itself.
		return shapeType == 0 ? bounds.y : shapeType == 1 ? y - radius : y;
	}
	/** @return this object's left coordinate depending on its shape. */
	public float getLeft () {
		return shapeType == 0 ? bounds.x : shapeType == 1 ? x - radius : x;
	}
	/** @return this object's right coordinate depending on its shape. */
	public float getMaxX () {
		return getRight();
	}
	/** @return this object's top coordinate depending on its shape. */
	public float getMaxY () {
		return getTop();
	}

	public final Rectangle getBounds () {
		return bounds;
	}

	public final void disableShape () {
		shapeType = 2;
	}

	public final int getShapeType () {
		return shapeType;
	}

	/** Sets the velocity vector given a speed and an angle in radians. */
	public final void setVelocityRadians (float acceleration, float radians) {
		velocity.x = acceleration * MathUtils.cos(radians);
		velocity.y = acceleration * MathUtils.sin(radians);
	}

	/** Sets the velocity vector given a speed and an angle in degrees. */
	public final void setVelocityDegrees (float acceleration, float degrees) {
		// 3.1416 / 180 converts degrees to radians only approximately.
		velocity.x = acceleration * MathUtils.cos(degrees * 3.1416f / 180);
		velocity.y = acceleration * MathUtils.sin(degrees * 3.1416f / 180);
	}

	/** Sets the rotation speed. */
	public final void setAngularVelocity (float angularVelocity) {
		this.angularVelocity = angularVelocity;
	}

	/** Sets both velocity components to zero. */
	public final void stopMoving () {
		setVelocityX(0);
		setVelocityY(0);
	}

	public final void setVelocityX (float value) {
		velocity.x = value;
	}
	public final void setVelocityY (float value) {
		velocity.y = value;
	}
	public final void setVelocity (Vector2 vel) {
		setVelocityX(vel.x);
		setVelocityY(vel.y);
	}
	/** Sets the velocity vector given a speed and an angle in degrees. */
	public final void setVelocity (float speed, float degrees) {
		setVelocityDegrees(speed, degrees);
	}

	// positions, velocities and acceleration, for physics only

	public Vector2 acceleration = new Vector2();
	public Vector2 velocity = new Vector2();
	public Vector2 position = new Vector2(0, 0);
	/** Pre-calculated movement vector. */
	protected Vector2 displacement = new Vector2();

	/** A copy of this Actor's velocity before each update. */
	public Vector2 previousVelocity = new Vector2();

	/** Update hook while outside the view. */
	public void onTick (float delta) {
	}

	/** Update hook while in view, before the object moves. */
	public void onStep (float delta) {
	}

	/** Requeries neighbors when needed or when the object moved too far from the last query position. */
	public final void checkNeighbors () {
		if (world != null && !frozen) {
			if (needsRequery) {
				updateNeighbors();
			} else if (x - lastQueryPosition.x > queryRadius - queryHysteresis
					|| x - lastQueryPosition.x < -queryRadius + queryHysteresis
					|| y - lastQueryPosition.y < -queryRadius + queryHysteresis
					|| y - lastQueryPosition.y > queryRadius - queryHysteresis) {
				updateNeighbors();
			}
		}
	}

	/** Applies acceleration, drag and speed limits, then moves and rotates the object. */
	public final void updateMotion (float delta) {
		// The snapshot is taken before acceleration is applied.
		previousVelocity.set(velocity);
		tmpVelocity.set(acceleration).scl(delta);
		velocity.add(tmpVelocity);
		wasActive = active;
		if (!active) {
			if (groundFriction > 0) {
				// The loss is scaled to 1/60 s. For example, friction 0.1 at delta 1/60 multiplies
				// speed by 0.9, and at delta 1/30 by 0.8.
				velocity.x *= 1 - groundFriction * delta * 60;
			}
		} else if (airDrag > 0) {
			velocity.x *= 1 - airDrag * delta * 60;
			velocity.y *= 1 - airDrag * delta * 60;
		}
		tmpVelocity.set(velocity).scl(delta);
		displacement.set(tmpVelocity);
		// terminalVelocity acts only when it is negative and caps downward speed. For example,
		// -500 at delta 1/60 limits the fall to about 8.33 units per step.
		if (velocity.y < 0 && terminalVelocity < 0 && displacement.y < 0 && displacement.y < terminalVelocity * delta) {
			displacement.y = terminalVelocity * delta;
			velocity.y = terminalVelocity;
		}
		// maxVerticalSpeed and maxHorizontalSpeed are magnitudes, applied equally in both
		// directions.
		if (maxVerticalSpeed != 0) {
			if (displacement.y > 0) {
				if (displacement.y > maxVerticalSpeed * delta) {
					displacement.y = maxVerticalSpeed * delta;
					velocity.y = maxVerticalSpeed;
				}
			} else if (displacement.y < 0 && displacement.y < -maxVerticalSpeed * delta) {
				displacement.y = -maxVerticalSpeed * delta;
				velocity.y = -maxVerticalSpeed;
			}
		}
		if (maxHorizontalSpeed != 0) {
			if (displacement.x > 0) {
				if (displacement.x > maxHorizontalSpeed * delta) {
					displacement.x = maxHorizontalSpeed * delta;
					velocity.x = maxHorizontalSpeed;
				}
			} else if (displacement.x < 0 && displacement.x < -maxHorizontalSpeed * delta) {
				displacement.x = -maxHorizontalSpeed * delta;
				velocity.x = -maxHorizontalSpeed;
			}
		}
		// move along with the carrying parent
		if (carrier != null && carried && !active) {
			// The carrier's horizontal motion is always added. Its vertical motion is added only
			// while the carrier moves down.
			tmpVelocity.set(carrier.velocity).scl(delta);
			if (carrier.velocity.y < 0) {
				tmpVelocity.y = carrier.velocity.y * delta;
			} else {
				tmpVelocity.y = 0;
			}
			displacement.add(tmpVelocity);
		}
		// The physics position is the source. setX and setY then copy it to the actor and refresh
		// bounds.
		position.add(displacement);
		setX(position.x);
		setY(position.y);
		rotateBy(angularVelocity * delta);
		// angularDrag is applied once per update, whatever the value of delta.
		angularVelocity *= 1 - angularDrag;
		updateBounds();
	}

	// utility methods for subclasses

	/** Uses shape data of both objects and check for overlaps to determine
	 * if there's a collision. The broadphase step is an
	 * axis-aligned bounding box test. */
	public boolean collidesWith (GameObject other) {
		// assumes single shape
		// uses rough broadphase check
		if (other.getLeft() > getRight()
				|| other.getRight() < getLeft()
				|| other.getBottom() > getTop()
				|| other.getTop() < getBottom())
			return false;

		// test depending on shape type
		// rectangle and rectangle
		if (shapeType == 0 && other.shapeType == 0)
			return bounds.overlaps(other.bounds);

		// circle / circle
		if (shapeType == 1 && other.shapeType == 1)
			return ((radius + other.radius) * (radius + other.radius)
					> SceneStage.distanceSquared(x, y, other.x, other.y));

		// one of them is a rectangle and the other is a circle
		if (shapeType == 0 && other.shapeType == 1)
			return circleOverlapsRect(this, other);

		// The argument order matters: the rectangle comes first, the circle second.
		if (shapeType == 1 && other.shapeType == 0)
			return circleOverlapsRect(other, this);

		// reverse mode since the other shape is disabled (when this one is not)
		if (other.shapeType == 2 && shapeType != 2) {
			// The reversed call lets a subclass with shapeType 2 decide through its own override.
			return other.collidesWith(this);
		}

		// unknown shape type, collision unknown
		return false;
	}

	public void onContact (GameObject other) {
	}

	public void onLanded (GameObject other) {
	}

	public void onSeparate (GameObject other) {
	}

	public static void loadStatics () {
	}

	protected static void preload () {
	}

	/** Checks for overlap between circle and rectangle bounding boxes. */
	private static boolean circleOverlapsRect (GameObject rect, GameObject circle) {
		// nearest point of rectangle to circle center
		float nearestX = circle.x;
		float nearestY = circle.y;
		// The circle's centre is clamped into the rectangle. Touching edges do not count because
		// the test uses strict less-than.
		Rectangle bounds = rect.bounds;
		if (circle.x < bounds.x)
			nearestX = bounds.x;
		else if (circle.x > bounds.x + bounds.width)
			nearestX = bounds.x + bounds.width;

		if (circle.y > bounds.y + bounds.height)
			nearestY = bounds.y + bounds.height;
		else if (circle.y < bounds.y)
			nearestY = bounds.y;

		// distance check
		return SceneStage.distanceSquared(nearestX, nearestY, circle.x, circle.y) < circle.radius * circle.radius;
	}

	public void afterTick (float delta) {
	}

	/**
	 * This pool is static and shared by every GameObject.
	 */
	protected static Pool<ActorEvent> eventPool = new Pool<ActorEvent>() { @Override protected ActorEvent newObject () { return new ActorEvent(0); } };

	public final void fireEvent (int type) {
		ActorEvent p = eventPool.obtain();
		p.type = type;
		super.fire(p);
		// The event returns to the pool right after firing, so listeners must not keep a reference
		// to it.
		eventPool.free(p);
	}

	public final boolean isFrozen () {
		return frozen;
	}

	/** Enables or disables collisions with this object (disabled is what destroy() does). */
	public final void setCollisionEnabled (boolean enabled) {
		// Collisions are switched by flipping destroyed. The world is notified only when the state
		// actually changes.
		if (enabled == destroyed) {
			destroyed = !enabled;
			if (world != null) world.queueForAdd(this);
		}
	}

	/** Makes this object invisible. */
	public final void hide () {
		visible = false;
	}

	/** Freezes or unfreezes this object. */
	public final void setFrozen (boolean enabled) {
		if (enabled != frozen) {
			frozen = enabled;
			// The world is notified only on a real change.
			if (world != null) world.queueForAdd(this);
		}
	}
}
