// Stand-in for the Spriter-style SCML animation runtime (com.anim.runtime): plays a clip and computes its pose.
package com.anim.runtime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Plays one clip at a time. advance() moves the time on by frameStep milliseconds (with the time scale
 * when scaled: the step is then taken by applyTimeScale()), update() interpolates the keyframes into the
 * parts, which are read through the parts iterator in drawing order. Listeners are told when the clip
 * reaches its end (each round, for a looping clip).
 * The parts are placed relative to root.position (the renderer adds it); root's rotation and scale apply to them.
 */
public final class ClipPlayer {
	public Clip current;
	public final DrawablePart root = new DrawablePart();
	public boolean scaled;
	public float timeScale = 1;
	/** milliseconds advance() moves the time on */
	public int frameStep = 16;
	/** applied by the caller to each part's frame, may be null */
	public FrameModifier[] modifiers;
	public final Skeleton skeleton = new Skeleton();
	public final Parts parts = new Parts();

	private int time;
	private int pendingStep;
	private final ArrayList<ClipListener> listeners = new ArrayList<ClipListener>();
	private DrawablePart[] pool = new DrawablePart[0];
	private float[] bones = new float[0];
	/** transform being computed: x, y, angle, scaleX, scaleY */
	private final float[] t = new float[5];
	private float alpha;

	public ClipPlayer(Clip clip) {
		current = clip;
		root.pivot.set(0, 0);
		update();
	}

	public void addListener(ClipListener listener) {
		listeners.add(listener);
	}

	/** Sets the time, in milliseconds, within the clip's length. */
	public void seek(int time) {
		this.time = Math.max(0, Math.min(time, current.frameCount));
	}

	/** Switches to the clip of that name, from its start; the clip playing stays as it is. */
	public void play(String name) {
		for (Clip clip : current.data.clips) {
			if (clip.name.equals(name)) {
				if (clip != current) {
					current = clip;
					time = 0;
					update();
				}
				return;
			}
		}
		throw new IllegalArgumentException("No clip named " + name);
	}

	/** Moves the time on by frameStep (left to applyTimeScale when scaled). */
	public void advance() {
		if (scaled) pendingStep += frameStep;
		else move(frameStep);
	}

	/** Takes the pending step scaled by timeScale and updates the pose. */
	public void applyTimeScale() {
		move(Math.round(pendingStep * timeScale));
		pendingStep = 0;
		update();
	}

	private void move(int step) {
		if (step <= 0) return;
		int length = current.frameCount;
		int before = time;
		time += step;
		if (time >= length) {
			if (current.loops && length > 0) time %= length;
			else time = length;
			if (current.loops || before < length) {
				for (int i = 0; i < listeners.size(); i++) listeners.get(i).onFinished(current);
			}
		}
	}

	/** Interpolates the clip's keyframes at the current time into the parts. */
	public void update() {
		Clip clip = current;
		Clip.MainKey main = null;
		for (Clip.MainKey key : clip.mainKeys) {
			if (key.time <= time || main == null) main = key;
		}
		if (main == null) {
			parts.count = 0;
			return;
		}
		// bones: x, y, angle, scaleX, scaleY each
		if (bones.length < main.bones.length * 5) bones = new float[main.bones.length * 5];
		for (int i = 0; i < main.bones.length; i++) {
			Clip.Ref ref = main.bones[i];
			Clip.Key key = interpolate(clip, ref, t);
			if (key == null) continue;
			toParent(ref.parent, t);
			System.arraycopy(t, 0, bones, i * 5, 5);
		}
		Clip.Ref[] refs = main.objects.clone();
		Arrays.sort(refs, (a, b) -> Integer.compare(a.zIndex, b.zIndex));
		if (pool.length < refs.length) {
			DrawablePart[] grown = new DrawablePart[refs.length];
			System.arraycopy(pool, 0, grown, 0, pool.length);
			for (int i = pool.length; i < grown.length; i++) grown[i] = new DrawablePart();
			pool = grown;
		}
		int count = 0;
		for (Clip.Ref ref : refs) {
			Clip.Key key = interpolate(clip, ref, t);
			if (key == null) continue;
			toParent(ref.parent, t);
			DrawablePart part = pool[count++];
			part.position.set(t[0], t[1]);
			part.rotation = t[2];
			part.scale.set(t[3], t[4]);
			part.alpha = alpha;
			ImageRef frame = part.frame;
			frame.sheet = key.folder;
			frame.image = key.file;
			frame.index = -1;
			AnimationData.Image image = null;
			if (key.folder >= 0 && key.folder < clip.data.sheets.length) {
				AnimationData.Image[] images = clip.data.sheets[key.folder].images;
				if (key.file >= 0 && key.file < images.length) image = images[key.file];
			}
			if (image != null) frame.index = image.index;
			if (key.hasPivot) part.pivot.set(key.pivotX, key.pivotY);
			else if (image != null) part.pivot.set(image.pivotX, image.pivotY);
			else part.pivot.set(0, 1);
		}
		parts.count = count;
	}

	/** Puts the ref's transform at the current time into t and its alpha into alpha; null when the key is missing. */
	private Clip.Key interpolate(Clip clip, Clip.Ref ref, float[] t) {
		if (ref.timeline < 0 || ref.timeline >= clip.timelines.length || clip.timelines[ref.timeline] == null) return null;
		Clip.Key[] keys = clip.timelines[ref.timeline].keys;
		if (ref.key < 0 || ref.key >= keys.length) return null;
		int k = ref.key;
		while (k + 1 < keys.length && keys[k + 1].time <= time) k++;
		Clip.Key a = keys[k];
		Clip.Key b = null;
		int bTime = 0;
		if (k + 1 < keys.length) {
			b = keys[k + 1];
			bTime = b.time;
		} else if (clip.loops && keys.length > 1) {
			b = keys[0];
			bTime = b.time + clip.frameCount;
		}
		float f = 0;
		if (b != null && !a.instant && bTime > a.time) {
			f = Math.max(0, Math.min(1, (time - a.time) / (float) (bTime - a.time)));
		}
		if (b == null) b = a;
		float angleB = b.angle;
		if (a.spin == 0) angleB = a.angle;
		else if (a.spin > 0 && angleB - a.angle < 0) angleB += 360;
		else if (a.spin < 0 && angleB - a.angle > 0) angleB -= 360;
		t[0] = a.x + (b.x - a.x) * f;
		t[1] = a.y + (b.y - a.y) * f;
		t[2] = a.angle + (angleB - a.angle) * f;
		t[3] = a.scaleX + (b.scaleX - a.scaleX) * f;
		t[4] = a.scaleY + (b.scaleY - a.scaleY) * f;
		alpha = a.alpha + (b.alpha - a.alpha) * f;
		return a;
	}

	/** Turns t from the parent bone's space (the root's for -1) into the skeleton's. */
	private void toParent(int parent, float[] t) {
		float px = 0, py = 0, angle, sx, sy;
		if (parent >= 0 && parent * 5 + 4 < bones.length) {
			px = bones[parent * 5];
			py = bones[parent * 5 + 1];
			angle = bones[parent * 5 + 2];
			sx = bones[parent * 5 + 3];
			sy = bones[parent * 5 + 4];
		} else {
			angle = root.rotation;
			sx = root.scale.x;
			sy = root.scale.y;
		}
		float x = t[0] * sx, y = t[1] * sy;
		double r = Math.toRadians(angle);
		float cos = (float) Math.cos(r), sin = (float) Math.sin(r);
		t[0] = x * cos - y * sin + px;
		t[1] = x * sin + y * cos + py;
		t[2] += angle;
		t[3] *= sx;
		t[4] *= sy;
	}

	public static final class Skeleton {
		public final Slot[] slots = {new Slot()};
	}

	/** The parts of the last update in drawing order, from index first on (next() moves first along). */
	public final class Parts implements Iterator<DrawablePart> {
		public int first;
		int count;

		@Override
		public boolean hasNext() {
			return first < count;
		}

		@Override
		public DrawablePart next() {
			if (first >= count) throw new NoSuchElementException();
			return pool[first++];
		}
	}
}
