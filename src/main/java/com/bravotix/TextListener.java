package com.bravotix;

/**
 * Receives the messages of a {@link TextScroller} when their delay runs out.
 */
public interface TextListener {
	/**
	 * Called during TextScroller.update, in the order the messages were added.
	 */
	void onMessage(String message);
}
