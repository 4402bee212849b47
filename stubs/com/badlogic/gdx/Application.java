// Stand-in for libGDX 1.9.2 Application (real name): logging, exit and preferences.
package com.badlogic.gdx;

import java.util.HashMap;
import java.util.Map;

public interface Application {
	Map<String, Preferences> MEMORY_PREFS = new HashMap<String, Preferences>();

	/** log(tag, message) */
	default void a(String tag, String message) {
		System.out.println(tag + ": " + message);
	}

	/** unidentified no-arg call in MrTocGame.create(): a no-op here */
	default void c() {
	}

	/** exit */
	default void f() {
	}

	/** Preferences kept in memory; the Android backend gives SharedPreferences instead. */
	default Preferences getPreferences(String name) {
		Preferences prefs = MEMORY_PREFS.get(name);
		if (prefs == null) {
			prefs = new Preferences();
			MEMORY_PREFS.put(name, prefs);
		}
		return prefs;
	}
}
