/*
 * Callback that receives the int id passed to notifySelection.
 */
package com.bravotix;

public interface SelectionListener {
	void onSelected(int id);
}
