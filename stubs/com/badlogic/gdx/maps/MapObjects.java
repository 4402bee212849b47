// Stand-in for libGDX 1.9.2 MapObjects (real name; never named): field a is the Array of a layer's objects.
package com.badlogic.gdx.maps;

import com.badlogic.gdx.e.g;
import com.badlogic.gdx.utils.a_2;
import java.util.Iterator;

public class MapObjects implements Iterable<g> {
	/** objects */
	public final a_2<g> a = new a_2<g>();

	public void add(g object) {
		a.a(object);
	}

	public Iterator<g> iterator() {
		return a.iterator();
	}
}
