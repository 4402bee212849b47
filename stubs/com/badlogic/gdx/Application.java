// Stand-in for libGDX 1.9.2 Application: logging, exit and preferences.
package com.badlogic.gdx;

public interface Application {
	default void log(String tag, String message) {
		System.out.println(tag + ": " + message);
	}

	/** a no-arg call in MrTocGame.create() whose libGDX member its use doesn't show: a no-op here */
	default void c() {
	}

	/**
	 * Does nothing here; libGDX backends close the application.
	 */
	default void exit() {
	}

	/** the Android backend gives SharedPreferences */
	Preferences getPreferences(String name);
}
