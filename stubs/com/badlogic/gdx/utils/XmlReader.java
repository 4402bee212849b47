// Stand-in for libGDX 1.9.2 XmlReader: a plain XML parser giving Elements.
package com.badlogic.gdx.utils;

import com.badlogic.gdx.files.FileHandle;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class XmlReader {
	private String s;
	private int pos;

	public Element parse(FileHandle file) throws IOException {
		return parse(file.readString());
	}

	public Element parse(String xml) throws IOException {
		s = xml;
		pos = 0;
		skipMisc();
		Element root = element();
		return root;
	}

	private void skipMisc() throws IOException {
		while (true) {
			skipSpace();
			if (s.startsWith("<?", pos)) skipPast("?>");
			else if (s.startsWith("<!--", pos)) skipPast("-->");
			else if (s.startsWith("<!", pos)) skipPast(">");
			else return;
		}
	}

	private void skipSpace() {
		while (pos < s.length() && Character.isWhitespace(s.charAt(pos))) pos++;
	}

	private void skipPast(String end) throws IOException {
		int i = s.indexOf(end, pos);
		// Malformed input gives an IOException here; libGDX's parser throws
		// SerializationException.
		if (i < 0) throw new IOException("Error parsing XML: missing " + end);
		pos = i + end.length();
	}

	private String name() throws IOException {
		int start = pos;
		while (pos < s.length()) {
			char c = s.charAt(pos);
			if (Character.isWhitespace(c) || c == '/' || c == '>' || c == '=') break;
			pos++;
		}
		if (start == pos) throw new IOException("Error parsing XML at " + pos);
		return s.substring(start, pos);
	}

	private Element element() throws IOException {
		if (pos >= s.length() || s.charAt(pos) != '<') throw new IOException("Error parsing XML at " + pos);
		pos++;
		Element e = new Element(name());
		while (true) {
			skipSpace();
			if (pos >= s.length()) throw new IOException("Error parsing XML: unclosed <" + e.name + ">");
			char c = s.charAt(pos);
			if (c == '/') {
				skipPast(">");
				return e;
			}
			if (c == '>') {
				pos++;
				break;
			}
			String key = name();
			skipSpace();
			if (pos >= s.length() || s.charAt(pos) != '=') throw new IOException("Error parsing XML at " + pos);
			pos++;
			skipSpace();
			char quote = s.charAt(pos);
			int end = s.indexOf(quote, pos + 1);
			if ((quote != '"' && quote != '\'') || end < 0) throw new IOException("Error parsing XML at " + pos);
			e.attributes.put(key, decode(s.substring(pos + 1, end)));
			pos = end + 1;
		}
		StringBuilder text = new StringBuilder();
		while (true) {
			int lt = s.indexOf('<', pos);
			if (lt < 0) throw new IOException("Error parsing XML: unclosed <" + e.name + ">");
			text.append(decode(s.substring(pos, lt)));
			pos = lt;
			if (s.startsWith("</", pos)) {
				skipPast(">");
				break;
			} else if (s.startsWith("<!--", pos)) {
				skipPast("-->");
			} else if (s.startsWith("<![CDATA[", pos)) {
				int end = s.indexOf("]]>", pos);
				if (end < 0) throw new IOException("Error parsing XML: unclosed CDATA");
				text.append(s, pos + 9, end);
				pos = end + 3;
			} else {
				e.children.add(element());
			}
		}
		String t = text.toString().trim();
		if (t.length() > 0) e.text = t;
		return e;
	}

	private static String decode(String v) {
		if (v.indexOf('&') < 0) return v;
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < v.length(); i++) {
			char c = v.charAt(i);
			int semi = c == '&' ? v.indexOf(';', i) : -1;
			if (semi < 0) {
				out.append(c);
				continue;
			}
			String ent = v.substring(i + 1, semi);
			if (ent.equals("lt")) out.append('<');
			else if (ent.equals("gt")) out.append('>');
			else if (ent.equals("amp")) out.append('&');
			else if (ent.equals("quot")) out.append('"');
			else if (ent.equals("apos")) out.append('\'');
			else if (ent.startsWith("#x")) out.appendCodePoint(Integer.parseInt(ent.substring(2), 16));
			else if (ent.startsWith("#")) out.appendCodePoint(Integer.parseInt(ent.substring(1)));
			else out.append('&').append(ent).append(';');
			i = semi;
		}
		return out.toString();
	}

	/** An element: name, attributes, children, text; toString() gives the XML back. */
	public static class Element {
		public final String name;
		/**
		 * Keeps attribute order and is never null, unlike libGDX's ObjectMap, which is unordered
		 * and stays null for an element without attributes.
		 */
		public final Map<String, String> attributes = new LinkedHashMap<String, String>();
		/**
		 * Never null here; in libGDX an element that has no children has a null children array.
		 */
		public final List<Element> children = new ArrayList<Element>();
		public String text;

		public Element(String name) {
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

		public Element getChildByName(String childName) {
			for (Element child : children)
				if (child.name.equals(childName)) return child;
			return null;
		}

		public List<Element> getChildrenByName(String childName) {
			List<Element> found = new ArrayList<Element>();
			for (Element child : children)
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
			for (Element child : children) {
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
}
