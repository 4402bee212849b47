/*
 * Wraps a libGDX Preferences store so that each put writes the value and, under the key plus "_h",
 * a hash text made by the HashProvider from the value and the key's hashCode. Each get hashes what
 * it read again and compares: on a mismatch it returns the default and calls the ResetListener.
 * Booleans hash as 1 or 0, int arrays as the hashCode of their comma-joined text. Hashes depend on
 * the provider set at the time, so it must be set before the first put or get, and nothing reaches
 * disk until flush().
 */
package com.engine;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Preferences that keep a hash next to every value. A value whose hash doesn't match
 * (edited by hand) is not returned and the reset listener is called.
 */
public final class SecurePrefs {
	private static final String HASH_SUFFIX = "_h";

	private final Preferences prefs;
	private HashProvider hashProvider;
	private ResetListener resetListener;

	public SecurePrefs(String name) {
		prefs = Gdx.app.getPreferences(name);
	}

	public void setHashProvider(HashProvider hashProvider) {
		this.hashProvider = hashProvider;
	}

	public void setResetListener(ResetListener resetListener) {
		this.resetListener = resetListener;
	}

	public int getInt(String key, int defValue) {
		// A key that was never written gives the default with no check, so the reset listener is
		// not called for it.
		if (!prefs.contains(key)) {
			return defValue;
		}
		int value = prefs.getInteger(key, defValue);
		return isValid(key, value) ? value : defValue;
	}

	public void putInt(String key, int value) {
		prefs.putInteger(key, value);
		prefs.putString(key + HASH_SUFFIX, hashOf(key, value));
	}

	public boolean getBoolean(String key, boolean defValue) {
		if (!prefs.contains(key)) {
			return defValue;
		}
		boolean value = prefs.getBoolean(key, defValue);
		return isValid(key, value ? 1 : 0) ? value : defValue;
	}

	public void putBoolean(String key, boolean value) {
		prefs.putBoolean(key, value);
		prefs.putString(key + HASH_SUFFIX, hashOf(key, value ? 1 : 0));
	}

	public void setBoolean(String key, boolean value) {
		putBoolean(key, value);
	}

	/** the array is kept as comma separated text, hashed through the text's hash code */
	public int[] getIntArray(String key, int[] defValue) {
		if (!prefs.contains(key)) {
			return defValue;
		}
		String text = prefs.getString(key, "");
		if (!isValid(key, text.hashCode())) {
			return defValue;
		}
		// An empty array is stored as empty text, and split would turn that into one empty part
		// that parseInt rejects, so it is returned here as an empty array.
		if (text.length() == 0) {
			return new int[0];
		}
		// Text that isn't numbers separated by commas makes Integer.parseInt throw
		// NumberFormatException.
		String[] parts = text.split(",");
		int[] values = new int[parts.length];
		for (int i = 0; i < parts.length; i++) {
			values[i] = Integer.parseInt(parts[i]);
		}
		return values;
	}

	public void putIntArray(String key, int[] values) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < values.length; i++) {
			if (i > 0) {
				text.append(',');
			}
			text.append(values[i]);
		}
		prefs.putString(key, text.toString());
		prefs.putString(key + HASH_SUFFIX, hashOf(key, text.toString().hashCode()));
	}

	public void clear() {
		prefs.clear();
	}

	public void flush() {
		prefs.flush();
	}

	/** MD5 of the text, as hex */
	public static String hash(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				// Each byte becomes two lowercase hex digits, high four bits first; the mask drops
				// sign extension, so byte -1 gives "ff" and the 16-byte digest gives 32
				// characters.
				hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	private String hashOf(String key, int value) {
		return hashProvider == null ? "" : hashProvider.hash(value, key.hashCode());
	}

	private boolean isValid(String key, int value) {
		// A missing hash reads as null, which never equals the computed text, so a value stored
		// without its hash counts as a mismatch.
		if (hashOf(key, value).equals(prefs.getString(key + HASH_SUFFIX, null))) {
			return true;
		}
		if (resetListener != null) {
			resetListener.onReset();
		}
		return false;
	}
}
