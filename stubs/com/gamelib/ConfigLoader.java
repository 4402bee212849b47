// Stand-in for the remote-config library's loader (com.gamelib.ConfigLoader): fetches the config URL in a background thread with java.net.
package com.gamelib;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * The URL fetched is the system property mrtoc.config.url, which takes the place of the URL the game
 * passes: the fixed host the game names is never called. Without the property nothing is fetched and
 * the listener is told onFailed(), as when the host can't be reached.
 */
public class ConfigLoader {
	/** System property holding the URL to fetch in place of the URL the game passes. */
	public static final String URL_PROPERTY = "mrtoc.config.url";
	private static final int TIMEOUT_MS = 5000;

	public ConfigLoader(String url, final ConfigListener listener) {
		final String configUrl = System.getProperty(URL_PROPERTY);
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				if (configUrl == null || configUrl.length() == 0) {
					listener.onFailed();
					return;
				}
				try {
					fetch(configUrl);
				} catch (IOException | RuntimeException e) {
					listener.onFailed();
					return;
				}
				listener.onLoaded();
			}
		}, "ConfigLoader");
		thread.setDaemon(true);
		thread.start();
	}

	private static void fetch(String url) throws IOException {
		URLConnection connection = new URL(url).openConnection();
		connection.setConnectTimeout(TIMEOUT_MS);
		connection.setReadTimeout(TIMEOUT_MS);
		if (connection instanceof HttpURLConnection) {
			int code = ((HttpURLConnection) connection).getResponseCode();
			if (code < 200 || code >= 300) {
				throw new IOException("HTTP " + code + " from " + url);
			}
		}
		try (InputStream in = connection.getInputStream()) {
			byte[] buffer = new byte[4096];
			while (in.read(buffer) != -1) {
			}
		}
	}
}
