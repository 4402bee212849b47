// Stand-in for libGDX 1.9.2 TmxMapLoader: reads object groups and properties; tile layers are kept without their tiles.
package com.badlogic.gdx.maps.tiled;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.maps.MapLayer;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.objects.PolygonMapObject;
import com.badlogic.gdx.maps.objects.PolylineMapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.XmlReader;
import java.io.IOException;

/** Objects are flipped to y up, as libGDX does: y is measured from the map's bottom edge. */
public class TmxMapLoader {
	public TiledMap load(String fileName) {
		FileHandle file = Gdx.files.internal(fileName);
		XmlReader.Element root;
		try {
			root = new XmlReader().parse(file);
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

		for (XmlReader.Element child : root.children) {
			if (child.name.equals("layer")) {
				// Tile layers become empty layers here; libGDX builds a TiledMapTileLayer holding
				// each cell's tile and loads the tilesets, which this stub skips.
				map.layers.add(new MapLayer());
			} else if (child.name.equals("objectgroup")) {
				// The layer's name, visibility, opacity and properties are not read here, though
				// libGDX sets them on the layer.
				MapLayer layer = new MapLayer();
				for (XmlReader.Element object : child.getChildrenByName("object"))
					layer.objects.add(loadObject(object, mapPixelHeight));
				map.layers.add(layer);
			}
		}
		return map;
	}

	private MapObject loadObject(XmlReader.Element element, int mapPixelHeight) {
		float x = element.getFloatAttribute("x", 0);
		float width = element.getFloatAttribute("width", 0);
		float height = element.getFloatAttribute("height", 0);
		float y = mapPixelHeight - element.getFloatAttribute("y", 0);
		MapObject object;
		XmlReader.Element line = element.getChildByName("polyline"), shape = line != null ? line : element.getChildByName("polygon");
		if (shape != null) {
			String[] pairs = shape.getAttribute("points", "").trim().split("\\s+");
			float[] points = new float[pairs.length * 2];
			for (int i = 0; i < pairs.length; i++) {
				String[] xy = pairs[i].split(",");
				points[i * 2] = Float.parseFloat(xy[0]);
				points[i * 2 + 1] = -Float.parseFloat(xy[1]);
			}
			Polygon polygon = new Polygon(points);
			polygon.setPosition(x, y);
			object = line != null ? new PolylineMapObject(polygon) : new PolygonMapObject(polygon);
		} else {
			// An object with an ellipse child also ends here as a rectangle, where libGDX creates
			// an EllipseMapObject.
			y -= height;
			object = new RectangleMapObject(x, y, width, height);
		}
		object.name = element.getAttribute("name", "");
		MapProperties props = object.getProperties();
		if (element.attributes.containsKey("type")) props.put("type", element.getAttribute("type", ""));
		props.put("x", x);
		props.put("y", y);
		props.put("width", width);
		props.put("height", height);
		loadProperties(props, element.getChildByName("properties"));
		return object;
	}

	private static void loadProperties(MapProperties props, XmlReader.Element element) {
		if (element == null) return;
		for (XmlReader.Element property : element.getChildrenByName("property")) {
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

	private static int intAttr(XmlReader.Element element, String name) {
		return (int)element.getFloatAttribute(name, 0);
	}
}
