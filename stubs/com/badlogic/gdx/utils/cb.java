// Stand-in for libGDX 1.9.2 XmlReader.Element (obfuscated name utils.cb): name, attributes, children, text; toString() gives the XML back.
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class cb {
	public final String name;
	public final Map<String, String> attributes = new LinkedHashMap<String, String>();
	public final List<cb> children = new ArrayList<cb>();
	public String text;

	public cb(String name) {
		this.name = name;
	}

	public String getAttribute(String key, String defaultValue) {
		String v = attributes.get(key);
		return v == null ? defaultValue : v;
	}

	public float getFloatAttribute(String key, float defaultValue) {
		String v = attributes.get(key);
		return v == null ? defaultValue : Float.parseFloat(v);
	}

	public cb getChildByName(String childName) {
		for (cb child : children)
			if (child.name.equals(childName)) return child;
		return null;
	}

	public List<cb> getChildrenByName(String childName) {
		List<cb> found = new ArrayList<cb>();
		for (cb child : children)
			if (child.name.equals(childName)) found.add(child);
		return found;
	}

	public String toString() {
		StringBuilder out = new StringBuilder();
		write(out, "");
		return out.toString();
	}

	private void write(StringBuilder out, String indent) {
		out.append(indent).append('<').append(name);
		for (Map.Entry<String, String> e : attributes.entrySet())
			out.append(' ').append(e.getKey()).append("=\"").append(escape(e.getValue())).append('"');
		if (children.isEmpty() && (text == null || text.length() == 0)) {
			out.append("/>");
			return;
		}
		out.append('>');
		if (text != null) out.append(escape(text));
		for (cb child : children) {
			out.append('\n');
			child.write(out, indent + '\t');
		}
		if (!children.isEmpty()) out.append('\n').append(indent);
		out.append("</").append(name).append('>');
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
