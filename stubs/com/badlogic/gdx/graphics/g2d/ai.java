// Stand-in for libGDX 1.9.2 TextureAtlas (obfuscated name g2d.ai): reads the .atlas text; the page images are not read.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.r;
import java.util.ArrayList;
import java.util.List;

public class ai {
	private final List<aj> regions = new ArrayList<aj>();

	/** Reads a libGDX atlas file: pages (image line, then header lines) and region blocks. */
	public ai(FileHandle packFile) {
		r page = null;
		aj region = null;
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
				page = new r(1, 1);
			} else if (!indented && colon < 0) {
				region = new aj(page, 0, 0, 0, 0);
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
					region.setRegion(v[0], v[1], region.q, region.r);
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

	/** findRegion(name): the first region of that name, or null */
	public aj a(String name) {
		for (aj region : regions)
			if (region.name.equals(name)) return region;
		return null;
	}

	public aj findRegion(String name) {
		return a(name);
	}

	/** createSprite(name): a sprite of the region, or null */
	public ae b(String name) {
		aj region = a(name);
		return region == null ? null : new ae(region);
	}
}
