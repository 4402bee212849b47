// Stand-in for libGDX 1.9.2 Actor: scene graph, actions, listeners and events only; draws nothing.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import java.util.Arrays;

public class Actor {
	Stage stage;
	public Group parent;
	final Array<EventListener> listeners = new Array<EventListener>();
	final Array<EventListener> captureListeners = new Array<EventListener>();
	public final Array<Action> actions = new Array<Action>();
	public String name;
	public Touchable touchable = Touchable.enabled;
	public boolean visible = true;
	public float x, y;
	public float width, height;
	public float originX, originY;
	public float scaleX = 1, scaleY = 1;
	public float rotation;
	public final Color color = new Color(1, 1, 1, 1);

	/** Runs the actions; an action that is done is removed. */
	public void act (float delta) {
		for (int i = 0; i < actions.size; i++) {
			Action action = actions.get(i);
			if (action.act(delta) && i < actions.size) {
				int index = actions.get(i) == action ? i : actions.indexOf(action, true);
				if (index != -1) {
					actions.removeIndex(index);
					action.setActor(null);
					i--;
				}
			}
		}
	}

	/** Nothing is drawn. */
	public void draw (Batch batch, float parentAlpha) {
	}

	/** hit(x, y, touchable) in local coordinates */
	public Actor hit (float x, float y, boolean touchable) {
		if (touchable && this.touchable != Touchable.enabled) return null;
		return x >= 0 && x < width && y >= 0 && y < height ? this : null;
	}

	/** Capture phase from the root down to this actor, then bubble back up. Returns cancelled. */
	public boolean fire (Event event) {
		if (event.stage == null) event.stage = stage;
		event.targetActor = this;
		Array<Group> ancestors = new Array<Group>();
		for (Group parent = this.parent; parent != null; parent = parent.parent)
			ancestors.add(parent);
		for (int i = ancestors.size - 1; i >= 0; i--) {
			ancestors.get(i).notify(event, true);
			if (event.stopped) return event.cancelled;
		}
		notify(event, true);
		if (event.stopped) return event.cancelled;
		notify(event, false);
		if (!event.bubbles || event.stopped) return event.cancelled;
		for (int i = 0; i < ancestors.size; i++) {
			ancestors.get(i).notify(event, false);
			if (event.stopped) return event.cancelled;
		}
		return event.cancelled;
	}

	/**
	 * libGDX throws here when the event has no target and records on the event whether this is the
	 * capture phase; this stub does neither, and it also skips touch focus when the stage is null.
	 */
	boolean notify (Event event, boolean capture) {
		Array<EventListener> list = capture ? captureListeners : listeners;
		if (list.size == 0) return event.cancelled;
		event.listenerActor = this;
		if (event.stage == null) event.stage = stage;
		Object[] copy = Arrays.copyOf(list.items, list.size);
		for (Object o : copy) {
			EventListener listener = (EventListener)o;
			if (listener.handle(event)) {
				event.handled = true;
				if (event instanceof InputEvent) {
					InputEvent input = (InputEvent)event;
					if (input.type == InputEvent.TOUCH_DOWN && event.stage != null) event.stage.addTouchFocus(listener, this, input.targetActor, input.pointer, input.button);
				}
			}
		}
		return event.cancelled;
	}

	/**
	 * A null listener is stored here; libGDX throws IllegalArgumentException for null, as it does
	 * in addCaptureListener.
	 */
	public boolean addListener (EventListener listener) {
		if (listeners.contains(listener, true)) return false;
		listeners.add(listener);
		return true;
	}

	public boolean removeListener (EventListener listener) {
		return listeners.removeValue(listener, true);
	}

	public boolean addCaptureListener (EventListener listener) {
		if (captureListeners.contains(listener, true)) return false;
		captureListeners.add(listener);
		return true;
	}

	public void addAction (Action action) {
		action.setActor(this);
		actions.add(action);
	}

	public void clearActions () {
		for (int i = actions.size - 1; i >= 0; i--)
			actions.get(i).setActor(null);
		actions.clear();
	}

	protected void setStage (Stage stage) {
		this.stage = stage;
	}

	protected void setParent (Group parent) {
		this.parent = parent;
	}

	/**
	 * A null actor gives false here; libGDX throws IllegalArgumentException for null.
	 */
	public boolean isDescendantOf (Actor actor) {
		for (Actor parent = this; parent != null; parent = parent.parent)
			if (parent == actor) return true;
		return false;
	}

	/** From the parent, if any */
	public boolean remove () {
		if (parent != null) return parent.removeActor(this, true);
		return false;
	}

	public void setPosition (float x, float y) {
		// libGDX calls positionChanged() when the position changes, and likewise sizeChanged() and
		// rotationChanged() from the size and rotation setters; this stub has no such hooks, so
		// subclasses that override them get no notice.
		if (this.x != x || this.y != y) {
			this.x = x;
			this.y = y;
		}
	}

	/** Center 1, top 2, bottom 4, left 8, right 16 */
	public void setPosition (float x, float y, int alignment) {
		if ((alignment & 16) != 0)
			x -= width;
		else if ((alignment & 8) == 0) x -= width / 2;
		if ((alignment & 2) != 0)
			y -= height;
		else if ((alignment & 4) == 0) y -= height / 2;
		if (this.x != x || this.y != y) {
			this.x = x;
			this.y = y;
		}
	}

	public void moveBy (float x, float y) {
		this.x += x;
		this.y += y;
	}

	public void setX (float x) {
		this.x = x;
	}

	public void setY (float y) {
		this.y = y;
	}

	public float getY () {
		return y;
	}

	public void setWidth (float width) {
		this.width = width;
	}

	public void setHeight (float height) {
		this.height = height;
	}

	public void setSize (float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float getRight () {
		return x + width;
	}

	public float getTop () {
		return y + height;
	}

	public void setOrigin (float originX, float originY) {
		this.originX = originX;
		this.originY = originY;
	}

	public void setScale (float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	public void setScale (float scaleXY) {
		scaleX = scaleXY;
		scaleY = scaleXY;
	}

	public void setScaleX (float scaleX) {
		this.scaleX = scaleX;
	}

	public void setScaleY (float scaleY) {
		this.scaleY = scaleY;
	}

	public void setRotation (float degrees) {
		rotation = degrees;
	}

	public void rotateBy (float amountInDegrees) {
		rotation += amountInDegrees;
	}

	public void setColor (float r, float g, float b, float a) {
		color.r = r;
		color.g = g;
		color.b = b;
		color.a = a;
	}

	public Vector2 stageToLocalCoordinates (Vector2 stageCoords) {
		if (parent != null) parent.stageToLocalCoordinates(stageCoords);
		parentToLocalCoordinates(stageCoords);
		return stageCoords;
	}

	/** Minus x/y, then undoes rotation and scale about the origin. */
	public Vector2 parentToLocalCoordinates (Vector2 parentCoords) {
		if (rotation == 0) {
			if (scaleX == 1 && scaleY == 1) {
				parentCoords.x -= x;
				parentCoords.y -= y;
			} else {
				parentCoords.x = (parentCoords.x - x - originX) / scaleX + originX;
				parentCoords.y = (parentCoords.y - y - originY) / scaleY + originY;
			}
		} else {
			float cos = (float)Math.cos(Math.toRadians(rotation)), sin = (float)Math.sin(Math.toRadians(rotation));
			float tox = parentCoords.x - x - originX, toy = parentCoords.y - y - originY;
			parentCoords.x = (tox * cos + toy * sin) / scaleX + originX;
			parentCoords.y = (tox * -sin + toy * cos) / scaleY + originY;
		}
		return parentCoords;
	}

	public String toString () {
		String name = this.name;
		if (name == null) {
			name = getClass().getName();
			int dotIndex = name.lastIndexOf('.');
			if (dotIndex != -1) name = name.substring(dotIndex + 1);
		}
		return name;
	}
}
