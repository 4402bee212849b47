// Stand-in for libGDX 1.9.2 MapLayers (real name; never named): a map's layers in file order.
package com.badlogic.gdx.maps;

import com.badlogic.gdx.e.e;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MapLayers implements Iterable<e> {
	private final List<e> layers = new ArrayList<e>();

	public void add(e layer) {
		layers.add(layer);
	}

	public Iterator<e> iterator() {
		return layers.iterator();
	}
}
