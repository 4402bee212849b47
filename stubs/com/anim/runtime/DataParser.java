// Stand-in for the Spriter-style SCML animation runtime (com.anim.runtime): reads .scml XML into AnimationData.
package com.anim.runtime;

import java.io.StringReader;
import java.util.ArrayList;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Reads the folders and files (sheets and images) and the animations of every entity (clips with
 * their mainline keys and timelines) of a Spriter SCML document.
 */
public final class DataParser {
	private final String xml;

	public DataParser(String xml) {
		this.xml = xml;
	}

	public AnimationData parse() {
		Element root;
		try {
			root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader(xml))).getDocumentElement();
		} catch (Exception e) {
			throw new IllegalArgumentException("Not an SCML document: " + e.getMessage(), e);
		}
		AnimationData data = new AnimationData();
		ArrayList<Element> folders = children(root, "folder");
		data.sheets = new AnimationData.Sheet[folders.size()];
		for (int f = 0; f < folders.size(); f++) {
			Element folder = folders.get(f);
			AnimationData.Sheet sheet = new AnimationData.Sheet();
			ArrayList<Element> files = children(folder, "file");
			sheet.images = new AnimationData.Image[files.size()];
			for (int i = 0; i < files.size(); i++) {
				Element file = files.get(i);
				AnimationData.Image image = new AnimationData.Image();
				image.fileName = file.getAttribute("name");
				image.pivotX = number(file, "pivot_x", 0);
				image.pivotY = number(file, "pivot_y", 1);
				sheet.images[(int) number(file, "id", i)] = image;
			}
			data.sheets[(int) number(folder, "id", f)] = sheet;
		}
		for (AnimationData.Sheet sheet : data.sheets) {
			for (AnimationData.Image image : sheet.images) image.index = data.imageCount++;
		}

		ArrayList<Clip> clips = new ArrayList<Clip>();
		for (Element entity : children(root, "entity")) {
			for (Element animation : children(entity, "animation")) {
				clips.add(clip(data, animation));
			}
		}
		data.clips = clips.toArray(new Clip[0]);
		return data;
	}

	private static Clip clip(AnimationData data, Element animation) {
		Clip clip = new Clip();
		clip.data = data;
		clip.name = animation.getAttribute("name");
		clip.frameCount = (int) number(animation, "length", 0);
		clip.loops = !"false".equals(animation.getAttribute("looping"));

		ArrayList<Element> mainKeys = new ArrayList<Element>();
		for (Element mainline : children(animation, "mainline")) mainKeys.addAll(children(mainline, "key"));
		clip.mainKeys = new Clip.MainKey[mainKeys.size()];
		for (int i = 0; i < clip.mainKeys.length; i++) {
			Element element = mainKeys.get(i);
			Clip.MainKey key = new Clip.MainKey();
			key.time = (int) number(element, "time", 0);
			key.bones = refs(children(element, "bone_ref"));
			key.objects = refs(children(element, "object_ref"));
			clip.mainKeys[i] = key;
		}

		ArrayList<Element> timelines = children(animation, "timeline");
		clip.timelines = new Clip.Timeline[timelines.size()];
		for (int i = 0; i < timelines.size(); i++) {
			Element element = timelines.get(i);
			Clip.Timeline timeline = new Clip.Timeline();
			ArrayList<Element> keys = children(element, "key");
			timeline.keys = new Clip.Key[keys.size()];
			for (int k = 0; k < keys.size(); k++) timeline.keys[k] = key(keys.get(k));
			clip.timelines[(int) number(element, "id", i)] = timeline;
		}
		return clip;
	}

	private static Clip.Ref[] refs(ArrayList<Element> elements) {
		Clip.Ref[] refs = new Clip.Ref[elements.size()];
		for (int i = 0; i < refs.length; i++) {
			Element element = elements.get(i);
			Clip.Ref ref = new Clip.Ref();
			ref.parent = (int) number(element, "parent", -1);
			ref.timeline = (int) number(element, "timeline", -1);
			ref.key = (int) number(element, "key", 0);
			ref.zIndex = (int) number(element, "z_index", i);
			refs[i] = ref;
		}
		return refs;
	}

	private static Clip.Key key(Element element) {
		Clip.Key key = new Clip.Key();
		key.time = (int) number(element, "time", 0);
		key.spin = (int) number(element, "spin", 1);
		key.instant = "instant".equals(element.getAttribute("curve_type"));
		ArrayList<Element> transforms = children(element, "object");
		if (transforms.isEmpty()) transforms = children(element, "bone");
		if (transforms.isEmpty()) return key;
		Element t = transforms.get(0);
		key.x = number(t, "x", 0);
		key.y = number(t, "y", 0);
		key.angle = number(t, "angle", 0);
		key.scaleX = number(t, "scale_x", 1);
		key.scaleY = number(t, "scale_y", 1);
		key.alpha = number(t, "a", 1);
		key.folder = (int) number(t, "folder", -1);
		key.file = (int) number(t, "file", -1);
		key.hasPivot = t.hasAttribute("pivot_x") || t.hasAttribute("pivot_y");
		if (key.hasPivot) {
			key.pivotX = number(t, "pivot_x", 0);
			key.pivotY = number(t, "pivot_y", 1);
		}
		return key;
	}

	private static ArrayList<Element> children(Element parent, String tag) {
		ArrayList<Element> list = new ArrayList<Element>();
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element && tag.equals(node.getNodeName())) list.add((Element) node);
		}
		return list;
	}

	private static float number(Element element, String name, float fallback) {
		String value = element.getAttribute(name);
		return value.isEmpty() ? fallback : Float.parseFloat(value);
	}
}
