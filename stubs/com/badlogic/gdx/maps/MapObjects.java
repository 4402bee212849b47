// Stand-in for libGDX 1.9.2 MapObjects: the Array of a layer's objects.
package com.badlogic.gdx.maps;

import com.badlogic.gdx.utils.Array;
import java.util.Iterator;

public class MapObjects implements Iterable<MapObject> {
	public final Array<MapObject> objects = new Array<MapObject>();

	public void add(MapObject object) {
		objects.add(object);
	}

	public Iterator<MapObject> iterator() {
		return objects.iterator();
	}
}
