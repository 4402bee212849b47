// Stand-in for libGDX 1.9.2 Actor (obfuscated name g.a.b_2): scene graph, actions, listeners and events only; draws nothing.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

public class Actor {
	/** stage */
	Stage stage;
	/** parent */
	public Group parent;
	final Array<EventListener> listeners = new Array<EventListener>();
	final Array<EventListener> captureListeners = new Array<EventListener>();
	/** actions */
	public final Array<Action> actions = new Array<Action>();
	/** name */
	public String name;
	/** touchable */
	public Touchable touchable = Touchable.enabled;
	/** visible */
	public boolean visible = true;
	/** x, y */
	public float x, y;
	/** width, height */
	public float width, height;
	/** originX, originY */
	public float originX, originY;
	/** scaleX, scaleY */
	public float scaleX = 1, scaleY = 1;
	/** rotation */
	public float rotation;
	/** color */
	public final com.badlogic.gdx.graphics.Color color = new com.badlogic.gdx.graphics.Color(1, 1, 1, 1);

	/** act: runs the actions; an action that is done is removed. */
	public void act (float delta) {
		for (int i = 0; i < actions.size; i++) {
			Action action = actions.get(i);
			if (action.act(delta) && i < actions.size) {
				int index = actions.get(i) == action ? i : actions.indexOf(action, true);
				if (index != -1) {
					actions.removeIndex(index);
					action.setActor((Actor)null);
					i--;
				}
			}
		}
	}

	/** draw: nothing is drawn. */
	public void draw (com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
	}

	/** hit(x, y, touchable) in local coordinates */
	public Actor hit (float x, float y, boolean touchable) {
		if (touchable && this.touchable != Touchable.enabled) return null;
		return x >= 0 && x < width && y >= 0 && y < height ? this : null;
	}

	/** fire: capture phase from the root down to this actor, then bubble back up. Returns cancelled. */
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

	boolean notify (Event event, boolean capture) {
		Array<EventListener> list = capture ? captureListeners : listeners;
		if (list.size == 0) return event.cancelled;
		event.listenerActor = this;
		if (event.stage == null) event.stage = stage;
		Object[] copy = java.util.Arrays.copyOf(list.items, list.size);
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

	/** addListener */
	public boolean addListener (EventListener listener) {
		if (listeners.contains(listener, true)) return false;
		listeners.add(listener);
		return true;
	}

	public boolean removeListener (EventListener listener) {
		return listeners.removeValue(listener, true);
	}

	/** addCaptureListener */
	public boolean addCaptureListener (EventListener listener) {
		if (captureListeners.contains(listener, true)) return false;
		captureListeners.add(listener);
		return true;
	}

	/** addAction */
	public void addAction (Action action) {
		action.setActor(this);
		actions.add(action);
	}

	/** clearActions */
	public void clearActions () {
		for (int i = actions.size - 1; i >= 0; i--)
			actions.get(i).setActor((Actor)null);
		actions.clear();
	}

	/** setStage */
	protected void setStage (Stage stage) {
		this.stage = stage;
	}

	/** setParent */
	protected void setParent (Group parent) {
		this.parent = parent;
	}

	public boolean isDescendantOf (Actor actor) {
		for (Actor parent = this; parent != null; parent = parent.parent)
			if (parent == actor) return true;
		return false;
	}

	/** remove: from the parent, if any */
	public boolean remove () {
		if (parent != null) return parent.removeActor(this, true);
		return false;
	}

	/** setPosition */
	public void setPosition (float x, float y) {
		if (this.x != x || this.y != y) {
			this.x = x;
			this.y = y;
		}
	}

	/** setPosition(x, y, alignment): center 1, top 2, bottom 4, left 8, right 16 */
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

	/** moveBy */
	public void moveBy (float x, float y) {
		this.x += x;
		this.y += y;
	}

	/** setX */
	public void setX (float x) {
		this.x = x;
	}

	/** setY */
	public void setY (float y) {
		this.y = y;
	}

	public float getY () {
		return y;
	}

	/** setWidth */
	public void setWidth (float width) {
		this.width = width;
	}

	/** setHeight */
	public void setHeight (float height) {
		this.height = height;
	}

	/** setSize */
	public void setSize (float width, float height) {
		this.width = width;
		this.height = height;
	}

	/** getRight */
	public float getRight () {
		return x + width;
	}

	/** getTop */
	public float getTop () {
		return y + height;
	}

	/** setOrigin */
	public void setOrigin (float originX, float originY) {
		this.originX = originX;
		this.originY = originY;
	}

	/** setScale(x, y) */
	public void setScale (float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	/** setScale(xy) */
	public void setScale (float scaleXY) {
		scaleX = scaleXY;
		scaleY = scaleXY;
	}

	/** setScaleX */
	public void setScaleX (float scaleX) {
		this.scaleX = scaleX;
	}

	/** setScaleY */
	public void setScaleY (float scaleY) {
		this.scaleY = scaleY;
	}

	/** setRotation */
	public void setRotation (float degrees) {
		rotation = degrees;
	}

	/** rotateBy */
	public void rotateBy (float amountInDegrees) {
		rotation += amountInDegrees;
	}

	/** setColor(r, g, b, a) */
	public void setColor (float r, float g, float b, float a) {
		color.r = r;
		color.g = g;
		color.b = b;
		color.a = a;
	}

	/** stageToLocalCoordinates */
	public Vector2 stageToLocalCoordinates (Vector2 stageCoords) {
		if (parent != null) parent.stageToLocalCoordinates(stageCoords);
		parentToLocalCoordinates(stageCoords);
		return stageCoords;
	}

	/** parentToLocalCoordinates: minus x/y, then undoes rotation and scale about the origin. */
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
