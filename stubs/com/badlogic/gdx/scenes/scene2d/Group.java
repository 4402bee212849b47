// Stand-in for libGDX 1.9.2 Group: children, act and hit through them; draw only walks the children.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.SnapshotArray;

public class Group extends Actor {
	public final SnapshotArray<Actor> children = new SnapshotArray<Actor>();
	public boolean transform = true;
	public Rectangle cullingArea;

	public void act (float delta) {
		super.act(delta);
		for (Object child : children.begin())
			((Actor)child).act(delta);
		children.end();
	}

	/** Walks the visible children (children of a group without transform are offset by its position meanwhile). */
	public void draw (Batch batch, float parentAlpha) {
		// Unlike libGDX, no transform matrix is applied to the batch for a group with transform
		// set, so its children are drawn at their own local coordinates and only a group without
		// transform shifts them by its position.
		parentAlpha *= color.a;
		float offsetX = transform ? 0 : x, offsetY = transform ? 0 : y;
		for (Object o : children.begin()) {
			Actor child = (Actor)o;
			if (!child.visible) continue;
			if (cullingArea != null && (child.x > cullingArea.x + cullingArea.width || child.x + child.width < cullingArea.x || child.y > cullingArea.y + cullingArea.height
				|| child.y + child.height < cullingArea.y)) continue;
			float cx = child.x, cy = child.y;
			child.x = cx + offsetX;
			child.y = cy + offsetY;
			child.draw(batch, parentAlpha);
			child.x = cx;
			child.y = cy;
		}
		children.end();
	}

	public Actor hit (float x, float y, boolean touchable) {
		if (touchable && this.touchable == Touchable.disabled) return null;
		Vector2 point = new Vector2();
		for (int i = children.size - 1; i >= 0; i--) {
			Actor child = children.get(i);
			if (!child.visible) continue;
			child.parentToLocalCoordinates(point.set(x, y));
			Actor hit = child.hit(point.x, point.y, touchable);
			if (hit != null) return hit;
		}
		return super.hit(x, y, touchable);
	}

	protected void setStage (Stage stage) {
		super.setStage(stage);
		for (int i = 0; i < children.size; i++)
			children.get(i).setStage(stage);
	}

	public void addActor (Actor actor) {
		if (actor.parent != null) actor.parent.removeActor(actor, false);
		children.add(actor);
		actor.setParent(this);
		actor.setStage(stage);
	}

	public void addActorAt (int index, Actor actor) {
		if (actor.parent != null) actor.parent.removeActor(actor, false);
		if (index >= children.size)
			children.add(actor);
		else {
			children.add(null);
			System.arraycopy(children.items, index, children.items, index + 1, children.size - 1 - index);
			children.items[index] = actor;
		}
		actor.setParent(this);
		actor.setStage(stage);
	}

	public void addActorBefore (Actor actorBefore, Actor actor) {
		if (actor.parent != null) actor.parent.removeActor(actor, false);
		int index = children.indexOf(actorBefore, true);
		if (index == -1)
			addActor(actor);
		else
			addActorAt(index, actor);
	}

	public boolean removeActor (Actor actor, boolean unfocus) {
		if (!children.removeValue(actor, true)) return false;
		if (unfocus && stage != null) stage.unfocus(actor);
		actor.setParent((Group)null);
		actor.setStage((Stage)null);
		return true;
	}
}
