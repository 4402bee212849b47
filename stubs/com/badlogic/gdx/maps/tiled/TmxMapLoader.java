// Stand-in for libGDX 1.9.2 TmxMapLoader (real name; never named): reads tile layers (csv or xml), object groups and properties.
package com.badlogic.gdx.maps.tiled;

import com.badlogic.gdx.e.e;
import com.badlogic.gdx.e.g;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.objects.PolygonMapObject;
import com.badlogic.gdx.maps.objects.PolylineMapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.math.z;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.ca;
import com.badlogic.gdx.utils.cb;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** Objects and tile rows are flipped to y up, as libGDX does: y is measured from the map's bottom edge. */
public class TmxMapLoader {
	private static final int GID_MASK = 0x1FFFFFFF;

	public TiledMap load(String fileName) {
		FileHandle file = com.badlogic.gdx.h.e.b(fileName);
		cb root;
		try {
			root = new ca().a(file);
		} catch (IOException ex) {
			throw new GdxRuntimeException("Couldn't load tilemap '" + fileName + "'", ex);
		}
		TiledMap map = new TiledMap();
		int mapWidth = intAttr(root, "width"), mapHeight = intAttr(root, "height");
		int tileWidth = intAttr(root, "tilewidth"), tileHeight = intAttr(root, "tileheight");
		MapProperties props = map.getProperties();
		props.put("width", mapWidth);
		props.put("height", mapHeight);
		props.put("tilewidth", tileWidth);
		props.put("tileheight", tileHeight);
		loadProperties(props, root.getChildByName("properties"));
		int mapPixelHeight = mapHeight * tileHeight;

		Map<Integer, TiledMapTile> tiles = new HashMap<Integer, TiledMapTile>();
		for (cb tileset : root.getChildrenByName("tileset")) loadTileset(tiles, tileset, file);

		for (cb child : root.children) {
			if (child.name.equals("layer")) {
				map.a.add(loadTileLayer(child, tileWidth, tileHeight, tiles));
			} else if (child.name.equals("objectgroup")) {
				e layer = new e();
				layer.a = child.getAttribute("name", "");
				layer.c = !"0".equals(child.getAttribute("visible", "1"));
				loadProperties(layer.properties, child.getChildByName("properties"));
				for (cb object : child.getChildrenByName("object"))
					layer.d.add(loadObject(object, mapPixelHeight));
				map.a.add(layer);
			}
		}
		return map;
	}

	private void loadTileset(Map<Integer, TiledMapTile> tiles, cb tileset, FileHandle mapFile) {
		int firstGid = intAttr(tileset, "firstgid");
		String source = tileset.getAttribute("source", null);
		if (source != null) {
			try {
				tileset = new ca().a(mapFile.sibling(source));
			} catch (IOException ex) {
				throw new GdxRuntimeException("Error parsing external tileset '" + source + "'", ex);
			}
		}
		for (cb tile : tileset.getChildrenByName("tile")) {
			int gid = firstGid + intAttr(tile, "id");
			MapProperties props = new MapProperties();
			loadProperties(props, tile.getChildByName("properties"));
			if (tile.attributes.containsKey("type")) props.put("type", tile.getAttribute("type", ""));
			tiles.put(gid, new TiledMapTile(gid, props));
		}
	}

	private TiledMapTileLayer loadTileLayer(cb element, int tileWidth, int tileHeight, Map<Integer, TiledMapTile> tiles) {
		int width = intAttr(element, "width"), height = intAttr(element, "height");
		TiledMapTileLayer layer = new TiledMapTileLayer(width, height, tileWidth, tileHeight);
		layer.a = element.getAttribute("name", "");
		layer.c = !"0".equals(element.getAttribute("visible", "1"));
		loadProperties(layer.getProperties(), element.getChildByName("properties"));
		cb data = element.getChildByName("data");
		if (data == null) return layer;
		String encoding = data.getAttribute("encoding", null);
		int[] ids = new int[width * height];
		if (encoding == null) {
			int i = 0;
			for (cb tile : data.getChildrenByName("tile"))
				if (i < ids.length) ids[i++] = intAttr(tile, "gid");
		} else if (encoding.equals("csv")) {
			String[] values = data.text == null ? new String[0] : data.text.split(",");
			for (int i = 0; i < values.length && i < ids.length; i++) ids[i] = (int)Long.parseLong(values[i].trim());
		} else {
			throw new GdxRuntimeException("Unsupported tile layer encoding: " + encoding);
		}
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				int gid = ids[y * width + x] & GID_MASK;
				if (gid == 0) continue;
				TiledMapTile tile = tiles.get(gid);
				if (tile == null) {
					tile = new TiledMapTile(gid, new MapProperties());
					tiles.put(gid, tile);
				}
				layer.setCell(x, height - 1 - y, new TiledMapTileLayer.Cell().setTile(tile));
			}
		}
		return layer;
	}

	private g loadObject(cb element, int mapPixelHeight) {
		float x = element.getFloatAttribute("x", 0);
		float width = element.getFloatAttribute("width", 0);
		float height = element.getFloatAttribute("height", 0);
		float y = mapPixelHeight - element.getFloatAttribute("y", 0);
		g object;
		cb line = element.getChildByName("polyline"), shape = line != null ? line : element.getChildByName("polygon");
		if (shape != null) {
			String[] pairs = shape.getAttribute("points", "").trim().split("\\s+");
			float[] points = new float[pairs.length * 2];
			for (int i = 0; i < pairs.length; i++) {
				String[] xy = pairs[i].split(",");
				points[i * 2] = Float.parseFloat(xy[0]);
				points[i * 2 + 1] = -Float.parseFloat(xy[1]);
			}
			z polygon = new z(points);
			polygon.a(x, y);
			object = line != null ? new PolylineMapObject(polygon) : new PolygonMapObject(polygon);
		} else {
			y -= height;
			object = new RectangleMapObject(x, y, width, height);
		}
		object.a = element.getAttribute("name", "");
		object.c = !"0".equals(element.getAttribute("visible", "1"));
		MapProperties props = object.getProperties();
		if (element.attributes.containsKey("type")) props.put("type", element.getAttribute("type", ""));
		props.put("x", x);
		props.put("y", y);
		props.put("width", width);
		props.put("height", height);
		loadProperties(props, element.getChildByName("properties"));
		return object;
	}

	private static void loadProperties(MapProperties props, cb element) {
		if (element == null) return;
		for (cb property : element.getChildrenByName("property")) {
			String name = property.getAttribute("name", null);
			String value = property.getAttribute("value", null);
			if (value == null) value = property.text == null ? "" : property.text;
			String type = property.getAttribute("type", "string");
			if (type.equals("int")) props.put(name, Integer.valueOf(value));
			else if (type.equals("float")) props.put(name, Float.valueOf(value));
			else if (type.equals("bool")) props.put(name, Boolean.valueOf(value));
			else props.put(name, value);
		}
	}

	private static int intAttr(cb element, String name) {
		return (int)element.getFloatAttribute(name, 0);
	}
}
