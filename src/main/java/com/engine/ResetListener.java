package com.engine;

/**
 * Called by SecurePrefs when a stored value doesn't match its hash
 */
public interface ResetListener {
	/**
	 * Called during a read, once for every mismatched value, before the default is returned.
	 */
	void onReset();
}
