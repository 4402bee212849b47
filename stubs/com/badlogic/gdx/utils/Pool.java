// Stand-in for libGDX 1.9.2 Pool and Pool.Poolable.
package com.badlogic.gdx.utils;

public abstract class Pool<T> {
	public final Array<T> freeObjects = new Array<T>();

	protected abstract T newObject ();

	public T obtain () {
		return freeObjects.size == 0 ? newObject() : freeObjects.removeIndex(freeObjects.size - 1);
	}

	public void free (T object) {
		if (object == null) throw new IllegalArgumentException("object cannot be null.");
		// No cap: every freed object is kept, unlike libGDX's pool with its max.
		freeObjects.add(object);
		if (object instanceof Poolable) ((Poolable)object).reset();
	}

	public interface Poolable {
		void reset ();
	}
}
