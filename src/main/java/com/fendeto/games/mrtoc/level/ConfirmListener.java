/*
 * A single-method callback type; HintPanel keeps the one passed to its constructor.
 */
package com.fendeto.games.mrtoc.level;

public interface ConfirmListener {
	void onConfirm();
}
