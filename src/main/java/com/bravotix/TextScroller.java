package com.bravotix;

import com.badlogic.gdx.utils.Array;

/**
 * Timed messages: each entry waits its delay, then runs its task or is passed to the listener.
 */
public final class TextScroller {
	final TextListener listener;
	public final Array<TextEntry> entries = new Array<TextEntry>();
	private final Array<TextEntry> due = new Array<TextEntry>();

	public TextScroller(TextListener listener) {
		this.listener = listener;
	}

	/** Sends the message to the listener after the given delay, in seconds. */
	public void show(String message, float delay) {
		entries.add(new TextEntry(this, message, delay, null));
	}

	/** Same as {@link #show(String, float)}. */
	public void play(String message, float delay) {
		show(message, delay);
	}

	/** Counts the delays down and fires the entries whose delay ran out, in the order they were added. */
	public void update(float delta) {
		// Due entries are collected first and fired after the loop. Entries added while firing are
		// therefore not counted down until the next update.
		for (int i = 0; i < entries.size; i++) {
			TextEntry entry = entries.get(i);
			entry.delay -= delta;
			if (entry.delay <= 0) {
				due.add(entry);
				// The decrement keeps i on the entry that moved into the removed slot.
				entries.removeIndex(i--);
			}
		}
		for (int i = 0; i < due.size; i++) {
			due.get(i).fire();
		}
		due.clear();
	}
}
