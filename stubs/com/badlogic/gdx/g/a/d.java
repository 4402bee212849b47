// Stand-in for libGDX 1.9.2 EventListener (obfuscated name g.a.d): a(Event) = handle.
package com.badlogic.gdx.g.a;

public interface d {
	boolean a (c_2 event);
}
