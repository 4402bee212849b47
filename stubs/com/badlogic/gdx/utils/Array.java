// Stand-in for libGDX 1.9.2 Array: a list that grows.
package com.badlogic.gdx.utils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class Array<T> implements Iterable<T> {
	public Object[] items;
	public int size;

	public Array () {
		items = new Object[16];
	}

	public void add (T value) {
		// Grows to size * 7 / 4 + 1 (16 gives 29); libGDX grows to max(8, size * 1.75), which
		// gives 28.
		if (size == items.length) items = Arrays.copyOf(items, Math.max(8, size * 7 / 4 + 1));
		items[size++] = value;
	}

	public void addAll (Array<? extends T> array) {
		for (int i = 0, n = array.size; i < n; i++)
			add(array.get(i));
	}

	@SuppressWarnings("unchecked")
	public T get (int index) {
		if (index >= size) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + size);
		return (T)items[index];
	}

	public int indexOf (T value, boolean identity) {
		for (int i = 0; i < size; i++) {
			Object item = items[i];
			if (identity || value == null ? item == value : value.equals(item)) return i;
		}
		return -1;
	}

	public boolean contains (T value, boolean identity) {
		return indexOf(value, identity) != -1;
	}

	@SuppressWarnings("unchecked")
	public T removeIndex (int index) {
		if (index >= size) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + size);
		T value = (T)items[index];
		size--;
		System.arraycopy(items, index + 1, items, index, size - index);
		items[size] = null;
		return value;
	}

	public boolean removeValue (T value, boolean identity) {
		int index = indexOf(value, identity);
		if (index == -1) return false;
		removeIndex(index);
		return true;
	}

	public void clear () {
		Arrays.fill(items, 0, size, null);
		size = 0;
	}

	public void reverse () {
		for (int i = 0, last = size - 1, n = size / 2; i < n; i++) {
			Object tmp = items[i];
			items[i] = items[last - i];
			items[last - i] = tmp;
		}
	}

	public Iterator<T> iterator () {
		// A new iterator on each call; libGDX hands out cached iterators instead.
		return new Iterator<T>() {
			int index;

			public boolean hasNext () {
				return index < size;
			}

			@SuppressWarnings("unchecked")
			public T next () {
				if (index >= size) throw new NoSuchElementException(String.valueOf(index));
				return (T)items[index++];
			}

			public void remove () {
				removeIndex(--index);
			}
		};
	}

	public String toString () {
		StringBuilder buffer = new StringBuilder("[");
		for (int i = 0; i < size; i++) {
			if (i > 0) buffer.append(", ");
			buffer.append(items[i]);
		}
		return buffer.append(']').toString();
	}
}
