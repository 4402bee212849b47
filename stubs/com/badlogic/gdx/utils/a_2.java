// Stand-in for libGDX 1.9.2 Array (obfuscated name utils.a_2): field b = size, both method name sets.
package com.badlogic.gdx.utils;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class a_2<T> implements Iterable<T> {
	/** items */
	public Object[] a;
	/** size */
	public int b;

	public a_2 () {
		a = new Object[16];
	}

	public void add (T value) {
		if (b == a.length) a = java.util.Arrays.copyOf(a, Math.max(8, b * 7 / 4 + 1));
		a[b++] = value;
	}

	public void a (T value) {
		add(value);
	}

	public void addAll (a_2<? extends T> array) {
		for (int i = 0, n = array.b; i < n; i++)
			add(array.get(i));
	}

	public void a (a_2<? extends T> array) {
		addAll(array);
	}

	@SuppressWarnings("unchecked")
	public T get (int index) {
		if (index >= b) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + b);
		return (T)a[index];
	}

	public T a (int index) {
		return get(index);
	}

	public int indexOf (T value, boolean identity) {
		for (int i = 0; i < b; i++) {
			Object item = a[i];
			if (identity || value == null ? item == value : value.equals(item)) return i;
		}
		return -1;
	}

	public boolean contains (T value, boolean identity) {
		return indexOf(value, identity) != -1;
	}

	public boolean a (T value, boolean identity) {
		return contains(value, identity);
	}

	@SuppressWarnings("unchecked")
	public T removeIndex (int index) {
		if (index >= b) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + b);
		T value = (T)a[index];
		b--;
		System.arraycopy(a, index + 1, a, index, b - index);
		a[b] = null;
		return value;
	}

	public boolean removeValue (T value, boolean identity) {
		int index = indexOf(value, identity);
		if (index == -1) return false;
		removeIndex(index);
		return true;
	}

	public boolean c (T value, boolean identity) {
		return removeValue(value, identity);
	}

	public void clear () {
		java.util.Arrays.fill(a, 0, b, null);
		b = 0;
	}

	public void d () {
		clear();
	}

	/** reverse */
	public void e () {
		for (int i = 0, last = b - 1, n = b / 2; i < n; i++) {
			Object tmp = a[i];
			a[i] = a[last - i];
			a[last - i] = tmp;
		}
	}

	public Iterator<T> iterator () {
		return new Iterator<T>() {
			int index;

			public boolean hasNext () {
				return index < b;
			}

			@SuppressWarnings("unchecked")
			public T next () {
				if (index >= b) throw new NoSuchElementException(String.valueOf(index));
				return (T)a[index++];
			}

			public void remove () {
				removeIndex(--index);
			}
		};
	}

	public String toString () {
		StringBuilder buffer = new StringBuilder("[");
		for (int i = 0; i < b; i++) {
			if (i > 0) buffer.append(", ");
			buffer.append(a[i]);
		}
		return buffer.append(']').toString();
	}
}
