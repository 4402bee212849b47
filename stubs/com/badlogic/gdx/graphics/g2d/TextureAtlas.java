// Stand-in for libGDX 1.9.2 TextureAtlas: reads the .atlas text; the page images are not read.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import java.util.ArrayList;
import java.util.List;

public class TextureAtlas {
	private final List<AtlasRegion> regions = new ArrayList<AtlasRegion>();

	/** Reads a libGDX atlas file: pages (image line, then header lines) and region blocks. */
	public TextureAtlas(FileHandle packFile) {
		Texture page = null;
		AtlasRegion region = null;
		for (String line : packFile.readString().split("\r?\n")) {
			String t = line.trim();
			if (t.length() == 0) {
				page = null;
				region = null;
				continue;
			}
			boolean indented = line.charAt(0) == ' ' || line.charAt(0) == '\t';
			int colon = t.indexOf(':');
			if (page == null) {
				page = new Texture(1, 1);
			} else if (!indented && colon < 0) {
				region = new AtlasRegion(page, 0, 0, 0, 0);
				region.name = t;
				regions.add(region);
			} else if (colon > 0) {
				String key = t.substring(0, colon).trim();
				int[] v = ints(t.substring(colon + 1));
				if (region == null) {
					if (key.equals("size") && v.length == 2) {
						page.width = v[0];
						page.height = v[1];
					}
				} else if (key.equals("xy") && v.length == 2) {
					region.setRegion(v[0], v[1], region.regionWidth, region.regionHeight);
				} else if (key.equals("size") && v.length == 2) {
					region.setRegion(region.regionX, region.regionY, v[0], v[1]);
				}
			}
		}
	}

	private static int[] ints(String s) {
		String[] parts = s.split(",");
		int[] v = new int[parts.length];
		try {
			for (int i = 0; i < parts.length; i++) v[i] = Integer.parseInt(parts[i].trim());
		} catch (NumberFormatException e) {
			return new int[0];
		}
		return v;
	}

	/** The first region of that name, or null */
	public AtlasRegion findRegion(String name) {
		for (AtlasRegion region : regions)
			if (region.name.equals(name)) return region;
		return null;
	}

	/** A sprite of the region, or null */
	public Sprite createSprite(String name) {
		AtlasRegion region = findRegion(name);
		return region == null ? null : new Sprite(region);
	}

	/** A named region of an atlas. */
	public static class AtlasRegion extends TextureRegion {
		public String name;

		public AtlasRegion(Texture texture, int x, int y, int width, int height) {
			super(texture, x, y, width, height);
		}
	}
}
