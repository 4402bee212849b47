// Stand-in for libGDX 1.9.2 Pool and Pool.Poolable (obfuscated names utils.be, utils.bf): both method name sets.
package com.badlogic.gdx.utils;

public abstract class Pool<T> {
	/** freeObjects */
	public final a_2<T> d = new a_2<T>();

	/** newObject; a subclass overrides it or a(). */
	protected T newObject () {
		return a();
	}

	/** newObject under its obfuscated name */
	protected T a () {
		return null;
	}

	public T obtain () {
		return d.b == 0 ? newObject() : d.removeIndex(d.b - 1);
	}

	public T b () {
		return obtain();
	}

	public void free (T object) {
		if (object == null) throw new IllegalArgumentException("object cannot be null.");
		d.add(object);
		if (object instanceof Poolable) ((Poolable)object).reset();
	}

	public void a (T object) {
		free(object);
	}

	public interface Poolable {
		void reset ();
	}
}
