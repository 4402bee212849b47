// Stand-in for the Spriter-style SCML animation runtime (com.anim.runtime): a range of the skeleton's parts.
package com.anim.runtime;

public final class Slot {
	/** index of the slot's first part in the player's parts */
	public int firstPart;
}
