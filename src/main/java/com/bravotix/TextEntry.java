package com.bravotix;

/**
 * A message or a task waiting in a {@link TextScroller} until its delay runs out.
 */
public final class TextEntry {
	private final TextScroller owner;
	public final String message;
	public float delay;
	public final Dialog task;

	public TextEntry(TextScroller owner, String message, float delay, Dialog task) {
		this.owner = owner;
		this.message = message;
		this.delay = delay;
		this.task = task;
	}

	/** Runs the task, or hands the message to the scroller's listener. */
	final void fire() {
		// A task takes precedence, and the message of an entry with a task is never delivered.
		if (task != null) task.run();
		else owner.listener.onMessage(message);
	}
}
