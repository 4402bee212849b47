// Stand-in for libGDX 1.9.2 EventListener (obfuscated name g.a.d): a(Event) = handle.
package com.badlogic.gdx.scenes.scene2d;

public interface EventListener {
	boolean handle (Event event);
}
