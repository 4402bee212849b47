// Stand-in for libGDX 1.9.2 MapLayers: a map's layers in file order.
package com.badlogic.gdx.maps;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MapLayers implements Iterable<MapLayer> {
	private final List<MapLayer> layers = new ArrayList<MapLayer>();

	public void add(MapLayer layer) {
		layers.add(layer);
	}

	public Iterator<MapLayer> iterator() {
		return layers.iterator();
	}
}
