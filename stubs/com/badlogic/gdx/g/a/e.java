// Stand-in for libGDX 1.9.2 Group (obfuscated name g.a.e): children, act and hit through them; draw only walks the children.
package com.badlogic.gdx.g.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.ad;
import com.badlogic.gdx.utils.SnapshotArray;

public class e extends b_2 {
	/** children */
	public final SnapshotArray<b_2> r = new SnapshotArray<b_2>();
	/** transform */
	public boolean s_3 = true;
	/** cullingArea */
	public ad t;

	public void a (float delta) {
		super.a(delta);
		for (Object child : r.begin())
			((b_2)child).a(delta);
		r.end();
	}

	/** draw: walks the visible children (children of a group without transform are offset by its position meanwhile). */
	public void a (com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
		parentAlpha *= q.L;
		float offsetX = s_3 ? 0 : h_2, offsetY = s_3 ? 0 : i_2;
		for (Object o : r.begin()) {
			b_2 child = (b_2)o;
			if (!child.f_3) continue;
			if (t != null && (child.h_2 > t.c + t.e || child.h_2 + child.j_2 < t.c || child.i_2 > t.d + t.f
				|| child.i_2 + child.k_2 < t.d)) continue;
			float cx = child.h_2, cy = child.i_2;
			child.h_2 = cx + offsetX;
			child.i_2 = cy + offsetY;
			child.a(batch, parentAlpha);
			child.h_2 = cx;
			child.i_2 = cy;
		}
		r.end();
	}

	public b_2 a (float x, float y, boolean touchable) {
		if (touchable && e_3 == k.b) return null;
		Vector2 point = new Vector2();
		for (int i = r.b - 1; i >= 0; i--) {
			b_2 child = r.get(i);
			if (!child.f_3) continue;
			child.parentToLocalCoordinates(point.set(x, y));
			b_2 hit = child.a(point.d, point.e, touchable);
			if (hit != null) return hit;
		}
		return super.a(x, y, touchable);
	}

	protected void a (i stage) {
		super.a(stage);
		for (int i = 0; i < r.b; i++)
			r.get(i).a(stage);
	}

	/** addActor */
	public void b (b_2 actor) {
		if (actor.b != null) actor.b.removeActor(actor, false);
		r.add(actor);
		actor.a(this);
		actor.a(a);
	}

	/** addActorAt */
	public void a (int index, b_2 actor) {
		if (actor.b != null) actor.b.removeActor(actor, false);
		if (index >= r.b)
			r.add(actor);
		else {
			r.add(null);
			System.arraycopy(r.a, index, r.a, index + 1, r.b - 1 - index);
			r.a[index] = actor;
		}
		actor.a(this);
		actor.a(a);
	}

	/** addActorBefore */
	public void a (b_2 actorBefore, b_2 actor) {
		if (actor.b != null) actor.b.removeActor(actor, false);
		int index = r.indexOf(actorBefore, true);
		if (index == -1)
			b(actor);
		else
			a(index, actor);
	}

	public boolean removeActor (b_2 actor, boolean unfocus) {
		if (!r.removeValue(actor, true)) return false;
		if (unfocus && a != null) a.unfocus(actor);
		actor.a((e)null);
		actor.a((i)null);
		return true;
	}
}
