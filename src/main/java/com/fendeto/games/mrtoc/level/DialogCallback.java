/*
 * TalkDialog calls onDone when its conversation ends or when a yes/no choice is clicked.
 */
package com.fendeto.games.mrtoc.level;

public interface DialogCallback {
	public void onDone();
}
