package com.game.shape;

import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.g.a.k;
import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap;
import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.graphics.o;
import com.badlogic.gdx.graphics.r;
import com.badlogic.gdx.graphics.s;
import com.badlogic.gdx.math.ad;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.v;
import com.badlogic.gdx.utils.Pool;
import com.game.Particle;
import com.bravotix.BaseActor;
import com.bravotix.skeleton.AnimatedActor;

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
public class GameObject extends b_2 {
	protected com.badlogic.gdx.g.a.e children;

	private BaseActor renderable;

	/** Actor drawn at this object's position. */
	private com.badlogic.gdx.g.a.b.e shape;

	/** Local offset added to the position */
	protected float originX;
	public float originY;

	/** Additional offset added to the drawing position. */
	public float offsetX, offsetY;

	protected float angularVelocity;

	public boolean active = true;

	protected ad bounds;

	/** Cached width value. */
	public float width = 32;

	/** Cached height value. */
	public float height = 32;

	/** Cached circle radius. */
	public float radius = 32;

	protected r texture;

	public boolean enabled = false;

	/** Object this one moves along with when carried. */
	public GameObject parent;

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

	public boolean gravityEnabled = true;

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

	public float prevX = 0;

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
		e_3 = k.b;
		initialize();
		c(width, height);  // creates an empty bounds object
	}

	/** Rough GameObject-specific check method. */
	@Override public final b_2 a (float x, float y, boolean touchable) {
		b_2 hit = this;
		boolean isValid = e_3 == k.a;
		if (!isValid) hit = null;
		// don't use bounds, only a rough approximation
		else {
			if (children != null) {
				b_2 child = children.a(x, y, touchable);
				if (child != null) { return child; }
			}
			if (x < 0 - j_2 / 2) {
				hit = null;
			} else if (x > j_2 / 2) {
				hit = null;
			} else if (y > k_2 / 2) {
				hit = null;
			} else if (y < 0 - k_2 / 2) {
				hit = null;
			}
			return hit;
		}
		return hit;
	}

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
		if (this.texture != null) { this.texture.c(); }
	}

	public final boolean isActive () {
		return active;
	}

	public final void setActive (boolean active) {
		this.active = active;
	}

	@Override public final void b (float dx, float dy) {
		super.b(dx, dy);
		position.d += dx;
		position.e += dy;
		updateBounds();
	}

	@Override public final void a (float x, float y) {
		super.a(x, y);
		position.d = x;
		position.e = y;
		updateBounds();
	}
	@Override public final void a (float x, float y, int pointer) {
		super.a(x, y, pointer);
		a(x, y);
	}

	@Override public final void b (float x) {
		super.b(x);
		position.d = x;
		updateBounds();
	}

	@Override public final void c (float y) {
		super.c(y);
		position.e = y;
		updateBounds();
	}

	@Override public final void d (float width) {
		super.d(width);
		c(width, this.height);
	}
	@Override public final void e (float height) {
		super.e(height);
		c(this.width, height);
	}

	/** Sets a circular shape. */
	public final void setRadius (float radius) {
		this.radius = radius;
		shapeType = 1;
		super.d(2 * radius);
		super.e(2 * radius);
		if (SceneStage.debug) rebuildTexture();
	}

	@Override public final void c (float width, float height) {
		super.c(width, height);
		this.width = width;
		this.height = height;
		if (this.shapeType == 0) {
			bounds = new ad(0, 0, width, height);
			bounds.c = h_2 - width / 2;
			bounds.d = i_2 - height / 2;
			if (SceneStage.debug) rebuildTexture();
		}
	}

	private void rebuildTexture () {
		m pixmap = null;
		if (shapeType == 0) {
			pixmap = new m((int)width, (int)height, o.RGBA8888);
			pixmap.a(1f);
			Gdx2DPixmap nativePixmap = pixmap.a;
			Gdx2DPixmap.drawRect(nativePixmap.a, 0, 0, (int)width, (int)height, pixmap.b);
		}
		if (shapeType == 1) {
			pixmap = new m((int)radius * 2, (int)radius * 2, o.RGBA8888);
			pixmap.a(1f);
			Gdx2DPixmap nativePixmap = pixmap.a;
			Gdx2DPixmap.drawCircle(nativePixmap.a, (int)radius, (int)radius, (int)radius, pixmap.b);
		}
		disposeTexture();
		this.texture = new r(pixmap);
		texture.b(s.Linear, s.Linear);
		pixmap.c();
	}

	protected void updateBounds () {
		if (shapeType == 0) {
			bounds.c = h_2 - width / 2;
			bounds.d = i_2 - height / 2;
		}
	}

	/** Culling against a rectangle. */
	protected final void cullAgainst (ad view) {
		this.wasCulled = culled;
		culled = false;
		if (getLeft() > view.c + view.e + this.cullMargin) {
			culled = true;
		} else if (f() < view.c - cullMargin) {
			culled = true;
		} else if (getBottom() > view.d + view.f + cullMargin) {
			culled = true;
		} else if (e() < view.d - cullMargin) {
			culled = true;
		}
		if (this.wasCulled && !this.culled && this.renderable != null && this.renderable instanceof AnimatedActor) {
			((AnimatedActor)this.renderable).frameTimer = 0;
		}
		this.wasCulled = this.culled;
	}

	/** Sets all transformations for shape and renderable and draws
	 * them on screen. Override as you like for custom behavior.
	 * @param parentAlpha Effective transparency inherited from parent. */
	public void drawComponents (com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
		if (this.shape != null) {
			this.shape.b(h_2 + originX + offsetX);
			this.shape.c(i_2 + originY + offsetY);
			this.shape.e(n, o_2);
			this.shape.d(-(originX + offsetX), -(originY + offsetY));
			this.shape.i(p_2);
			this.shape.b(1, 1, 1, q.L * parentAlpha);
			this.shape.a(batch, parentAlpha);
		}
		if (this.renderable != null) {
			this.renderable.setRotation(p_2);
			renderable.setScale(n, o_2);
			// rotate the offset along with the object
			if (p_2 != 0 && (offsetX != 0 || offsetY != 0)) {
				tmpVelocity.a((originX + offsetX) * n, originY + offsetY);
				tmpVelocity.b(p_2);
				renderable.setPosition(h_2 + tmpVelocity.d, i_2 + tmpVelocity.e);
			}
			else renderable.setPosition(h_2 + originX + offsetX, i_2 + originY + offsetY);
			float delta = timeFrozen ? 0 : com.badlogic.gdx.h.b.e();
			renderable.draw(batch, delta, q.L * parentAlpha);
		}
		if (this.children != null) {
			this.children.b(h_2 + originX + offsetX);
			this.children.c(i_2 + originY + offsetY);
			if (!children.s_3) {
				// check for rotation
				if (p_2 != 0) {
					float rotation = p_2;
					for (b_2 actor : children.r) {
						actor.i(rotation);
					}
				}
				// check for scaling
				float fx = n;
				float fy = o_2;
				for (b_2 actor : children.r) {
					actor.f(fx);
					actor.g(fy);
				}
			} else {
				this.children.i(this.p_2);
				this.children.e(this.n, this.o_2);
			}
			this.children.b(1, 1, 1, q.L * parentAlpha);
			this.children.a(batch, parentAlpha);
		}
	}

	public final void setShape (com.badlogic.gdx.g.a.b.e shape)	{
		this.shape = shape;
		if (shape != null) {
			this.originX = -shape.j_2 / 2;
			this.originY = -shape.k_2 / 2;
		} else {
			this.originX = 0;
			this.originY = 0;
		}
	}

	public final void setRenderable (BaseActor renderable) {
		this.renderable = renderable;
	}

	public final void setRenderable (AnimatedActor renderable) {
		this.renderable = renderable;
	}

	public final void setRenderable (com.badlogic.gdx.g.a.b.e image) {
		setShape(image);
	}

	public final void setImage (com.badlogic.gdx.g.a.b.e image) {
		setShape(image);
	}

	public final void addChild (b_2 child) {
		if (children == null) {
			this.children = new com.badlogic.gdx.g.a.e();
			this.children.s_3 = false;
		}
		this.children.b(child);
	}

	@Override public void a (float delta) {
		super.a(delta);
		if (shape != null) shape.a(delta);
		if (children != null) children.a(delta);
	}

	/** Renders components to screen, plus the debug texture in debug mode.
	 * This method calls {@code drawComponents()} which can
	 * be overridden in subclasses to customize rendering. */
	@Override public void a (com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
		if (alwaysDraw || !culled) {
			drawComponents(batch, parentAlpha);
			if (SceneStage.debug) {
				if (texture != null) {
					batch.a(q.I, q.J, q.K, q.L * parentAlpha);
					if (shapeType == 0) {
						batch.a(texture, h_2 - width / 2, i_2 - height / 2);
					} else if (shapeType == 1) {
						batch.a(texture, h_2 - radius, i_2 - radius);
					}
				}
			}
		}
	}

	public final boolean isPointFree (float x, float y) {
		for (int i = 0; i < nearby.b; i++) {
			GameObject obj = nearby.a(i);
			if (obj.containsPoint(x, y)) return false;
		}
		return true;
	}

	public boolean containsPoint (float x, float y) {
		if (shapeType == 0) {
			return bounds.a(x, y);
		}
		if (shapeType == 1) {
			return SceneStage.distanceSquared(position.d, position.e, x, y) < radius * radius;
		}
		return false;
	}

	public final void translateBy (Vector2 translation) {
		b(h_2 + translation.d);
		c(i_2 + translation.e);
	}

	public final void move (Vector2 translation) {
		translateBy(translation);
	}

	public final void move (float dx, float dy) {
		b(dx, dy);
	}

	public final boolean isFreeAt (float x, float y) {
		return isPointFree(x, y);
	}

	public final boolean hasSupportAt (float x, float y) {
		return !isPointFree(x, y);
	}

	// spatial querying

	/** Query buffer. */
	public com.badlogic.gdx.utils.a_2<GameObject> nearby = new com.badlogic.gdx.utils.a_2<GameObject>();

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
		com.badlogic.gdx.utils.a_2<GameObject> result = nearby;
		result.d();
		com.badlogic.gdx.utils.a_2 tempBodies = world.physicsBodies.bodies;
		int len = tempBodies.b;
		for (int i = 0; i < len; i++) {
			GameObject other = (GameObject) tempBodies.a(i);
			// quick bounding box query
			if (other.getLeft() - h_2 > radius) {
				continue;
			}
			if (h_2 - other.f() > radius) {
				continue;
			}
			if (i_2 - other.e() > radius) {
				continue;
			}
			if (other.getBottom() - i_2 > radius) {
				continue;
			}
			if (other != this) result.a(other);
		}
		this.lastQueryPosition.a(position);
		needsRequery = false;
	}

	@Override public float e () {
		return shapeType == 0 ? bounds.d + bounds.f : shapeType == 1 ? i_2 + radius : super.e();
	}

	@Override public float f () {
		return shapeType == 0 ? bounds.c + bounds.e : shapeType == 1 ? h_2 + radius : super.f();
	}
	/** @return this object's bottom coordinate depending on its shape. */
	public float getBottom () {
		return shapeType == 0 ? bounds.d : shapeType == 1 ? i_2 - radius : i_2;
	}
	/** @return this object's left coordinate depending on its shape. */
	public float getLeft () {
		return shapeType == 0 ? bounds.c : shapeType == 1 ? h_2 - radius : h_2;
	}
	/** @return this object's right coordinate depending on its shape. */
	public float getMaxX () {
		return f();
	}
	/** @return this object's top coordinate depending on its shape. */
	public float getMaxY () {
		return e();
	}

	public final ad getBounds () {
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
		velocity.d = acceleration * v.b(radians);
		velocity.e = acceleration * v.a(radians);
	}

	/** Sets the velocity vector given a speed and an angle in degrees. */
	public final void setVelocityDegrees (float acceleration, float degrees) {
		velocity.d = acceleration * v.b(degrees * 3.1416f / 180);
		velocity.e = acceleration * v.a(degrees * 3.1416f / 180);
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
		velocity.d = value;
	}
	public final void setVelocityY (float value) {
		velocity.e = value;
	}
	public final void setVelocity (Vector2 vel) {
		setVelocityX(vel.d);
		setVelocityY(vel.e);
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
			} else if (h_2 - lastQueryPosition.d > queryRadius - queryHysteresis
					|| h_2 - lastQueryPosition.d < -queryRadius + queryHysteresis
					|| i_2 - lastQueryPosition.e < -queryRadius + queryHysteresis
					|| i_2 - lastQueryPosition.e > queryRadius - queryHysteresis) {
				updateNeighbors();
			}
		}
	}

	/** Applies acceleration, drag and speed limits, then moves and rotates the object. */
	public final void updateMotion (float delta) {
		previousVelocity.a(velocity);
		tmpVelocity.a(acceleration).a(delta);
		velocity.c(tmpVelocity);
		wasActive = active;
		if (!active) {
			if (groundFriction > 0) {
				velocity.d *= 1 - groundFriction * delta * 60;
			}
		} else if (airDrag > 0) {
			velocity.d *= 1 - airDrag * delta * 60;
			velocity.e *= 1 - airDrag * delta * 60;
		}
		tmpVelocity.a(velocity).a(delta);
		displacement.a(tmpVelocity);
		if (velocity.e < 0 && terminalVelocity < 0 && displacement.e < 0 && displacement.e < terminalVelocity * delta) {
			displacement.e = terminalVelocity * delta;
			velocity.e = terminalVelocity;
		}
		if (maxVerticalSpeed != 0) {
			if (displacement.e > 0) {
				if (displacement.e > maxVerticalSpeed * delta) {
					displacement.e = maxVerticalSpeed * delta;
					velocity.e = maxVerticalSpeed;
				}
			} else if (displacement.e < 0 && displacement.e < -maxVerticalSpeed * delta) {
				displacement.e = -maxVerticalSpeed * delta;
				velocity.e = -maxVerticalSpeed;
			}
		}
		if (maxHorizontalSpeed != 0) {
			if (displacement.d > 0) {
				if (displacement.d > maxHorizontalSpeed * delta) {
					displacement.d = maxHorizontalSpeed * delta;
					velocity.d = maxHorizontalSpeed;
				}
			} else if (displacement.d < 0 && displacement.d < -maxHorizontalSpeed * delta) {
				displacement.d = -maxHorizontalSpeed * delta;
				velocity.d = -maxHorizontalSpeed;
			}
		}
		// move along with the carrying parent
		if (parent != null && carried && !active) {
			tmpVelocity.a(parent.velocity).a(delta);
			if (parent.velocity.e < 0) {
				tmpVelocity.e = parent.velocity.e * delta;
			} else {
				tmpVelocity.e = 0;
			}
			displacement.c(tmpVelocity);
		}
		position.c(displacement);
		b(position.d);
		c(position.e);
		j(angularVelocity * delta);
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
		if (other.getLeft() > f()
				|| other.f() < getLeft()
				|| other.getBottom() > e()
				|| other.e() < getBottom())
			return false;

		// test depending on shape type
		// rectangle and rectangle
		if (shapeType == 0 && other.shapeType == 0)
			return bounds.a(other.bounds);

		// circle / circle
		if (shapeType == 1 && other.shapeType == 1)
			return ((radius + other.radius) * (radius + other.radius)
					> SceneStage.distanceSquared(h_2, i_2, other.h_2, other.i_2));

		// one of them is a rectangle and the other is a circle
		if (shapeType == 0 && other.shapeType == 1)
			return circleOverlapsRect(this, other);

		if (shapeType == 1 && other.shapeType == 0)
			return circleOverlapsRect(other, this);

		// reverse mode since the other shape is disabled (when this one is not)
		if (other.shapeType == 2 && shapeType != 2) {
			return other.collidesWith(this);
		}

		// unknown shape type, collision unknown
		return false;
	}

	public void onContact (GameObject other) {
	}

	public void onOverlap (GameObject other) {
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
		float nearestX = circle.h_2;
		float nearestY = circle.i_2;
		ad bounds = rect.bounds;
		if (circle.h_2 < bounds.c)
			nearestX = bounds.c;
		else if (circle.h_2 > bounds.c + bounds.e)
			nearestX = bounds.c + bounds.e;

		if (circle.i_2 > bounds.d + bounds.f)
			nearestY = bounds.d + bounds.f;
		else if (circle.i_2 < bounds.d)
			nearestY = bounds.d;

		// distance check
		return SceneStage.distanceSquared(nearestX, nearestY, circle.h_2, circle.i_2) < circle.radius * circle.radius;
	}

	public void afterTick (float delta) {
	}

	protected static Pool<Particle> particlePool = new Pool<Particle>() { @Override protected Particle a () { return new Particle(0); } };

	public final void spawnParticle (int type) {
		Particle p = particlePool.b();
		p.i = type;
		super.a(p);
		particlePool.a(p);
	}

	public final boolean isFrozen () {
		return frozen;
	}

	/** Enables or disables collisions with this object (disabled is what destroy() does). */
	public final void setCollisionEnabled (boolean enabled) {
		if (enabled == destroyed) {
			destroyed = !enabled;
			if (world != null) world.queueForAdd(this);
		}
	}

	/** Makes this object invisible. */
	public final void hide () {
		f_3 = false;
	}

	/** Freezes or unfreezes this object. */
	public final void setFrozen (boolean enabled) {
		if (enabled != frozen) {
			frozen = enabled;
			if (world != null) world.queueForAdd(this);
		}
	}
}
