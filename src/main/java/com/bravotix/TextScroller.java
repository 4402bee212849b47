package com.bravotix;

import com.badlogic.gdx.utils.a_2;

/**
 * Timed messages: each entry waits its delay, then runs its task or is passed to the listener.
 */
public final class TextScroller {
	final TextListener listener;
	public final a_2<TextEntry> entries = new a_2<TextEntry>();
	private final a_2<TextEntry> due = new a_2<TextEntry>();

	public TextScroller(TextListener listener) {
		this.listener = listener;
	}

	/** Sends the message to the listener after the given delay, in seconds. */
	public void show(String message, float delay) {
		entries.a(new TextEntry(this, message, delay, null));
	}

	/** Same as {@link #show(String, float)}. */
	public void play(String message, float delay) {
		show(message, delay);
	}

	/** Counts the delays down and fires the entries whose delay ran out, in the order they were added. */
	public void update(float delta) {
		for (int i = 0; i < entries.b; i++) {
			TextEntry entry = entries.a(i);
			entry.delay -= delta;
			if (entry.delay <= 0) {
				due.a(entry);
				entries.removeIndex(i--);
			}
		}
		for (int i = 0; i < due.b; i++) {
			due.a(i).fire();
		}
		due.d();
	}
}
