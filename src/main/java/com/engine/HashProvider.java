package com.engine;

/**
 * Gives the hash that SecurePrefs stores next to a value
 */
public interface HashProvider {
	/**
	 * SecurePrefs passes the key's hashCode as seed, so equal values under different keys hash
	 * differently.
	 */
	String hash(int value, long seed);
}
