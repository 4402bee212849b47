// Stand-in for libGDX 1.9.2 FileHandle: an internal file read from the classpath (src/main/assets).
package com.badlogic.gdx.files;

import com.badlogic.gdx.utils.GdxRuntimeException;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Internal paths are found on the classpath, or else as a plain file in the working directory, not
 * in the Android assets as in libGDX's Android backend.
 */
public class FileHandle {
	private final String path;

	public FileHandle(String path) {
		this.path = path.replace('\\', '/');
	}

	private URL url() {
		String p = path.startsWith("/") ? path.substring(1) : path;
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		URL url = loader == null ? null : loader.getResource(p);
		if (url == null) url = FileHandle.class.getClassLoader().getResource(p);
		return url;
	}

	public InputStream read() {
		try {
			URL url = url();
			if (url != null) return url.openStream();
			if (new File(path).isFile()) return new FileInputStream(path);
		} catch (IOException e) {
			throw new GdxRuntimeException("Error reading file: " + path, e);
		}
		throw new GdxRuntimeException("File not found: " + path + " (Internal)");
	}

	public byte[] readBytes() {
		InputStream in = read();
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
			return out.toByteArray();
		} catch (IOException e) {
			throw new GdxRuntimeException("Error reading file: " + path, e);
		} finally {
			try {
				in.close();
			} catch (IOException ignored) {
			}
		}
	}

	public String readString() {
		return new String(readBytes(), StandardCharsets.UTF_8);
	}

	public String toString() {
		return path;
	}
}
