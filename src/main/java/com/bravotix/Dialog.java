package com.bravotix;

/**
 * A task run once by a screen after a delay (see {@link BaseScreen#showDialog(Dialog)}).
 */
public interface Dialog {
	/**
	 * Called from TextEntry.fire when its delay runs out, in place of a message.
	 */
	void run();
}
