// Stand-in for libGDX 1.9.2 FileHandle (real name): an internal file read from the classpath (src/main/assets).
package com.badlogic.gdx.files;

import com.badlogic.gdx.utils.GdxRuntimeException;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class FileHandle {
	private final String path;

	public FileHandle(String path) {
		this.path = path.replace('\\', '/');
	}

	public String path() {
		return path;
	}

	public String name() {
		int i = path.lastIndexOf('/');
		return i < 0 ? path : path.substring(i + 1);
	}

	/** A file beside this one (or under it, for a relative path). */
	public FileHandle sibling(String name) {
		int i = path.lastIndexOf('/');
		return new FileHandle(i < 0 ? name : path.substring(0, i + 1) + name);
	}

	private URL url() {
		String p = path.startsWith("/") ? path.substring(1) : path;
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		URL url = loader == null ? null : loader.getResource(p);
		if (url == null) url = FileHandle.class.getClassLoader().getResource(p);
		return url;
	}

	public boolean exists() {
		return url() != null || new File(path).isFile();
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
