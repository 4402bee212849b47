// Stand-in for the Spriter-style SCML animation runtime (com.anim.runtime): one animation with its keyframes.
package com.anim.runtime;

public final class Clip {
	public String name;
	/** length in milliseconds of animation time */
	public int frameCount;
	public boolean loops = true;

	/** the data holding this clip and its siblings */
	AnimationData data;
	/** mainline keys, by time */
	MainKey[] mainKeys;
	/** timelines, by id */
	Timeline[] timelines;

	/** A mainline key: which timeline keys make the pose from its time on. */
	static final class MainKey {
		int time;
		Ref[] bones;
		Ref[] objects;
	}

	static final class Ref {
		/** index of the parent bone ref, -1 for the root */
		int parent = -1;
		int timeline;
		int key;
		int zIndex;
	}

	static final class Timeline {
		Key[] keys;
	}

	/** A timeline key: the transform of a bone or object at its time. */
	static final class Key {
		int time;
		/** 1 counter-clockwise, -1 clockwise, 0 no rotation towards the next key */
		int spin = 1;
		boolean instant;
		float x, y, angle, scaleX = 1, scaleY = 1, alpha = 1;
		boolean hasPivot;
		float pivotX, pivotY;
		int folder = -1, file = -1;
	}
}
