// Stand-in for libGDX 1.9.2 EventListener.
package com.badlogic.gdx.scenes.scene2d;

public interface EventListener {
	boolean handle (Event event);
}
