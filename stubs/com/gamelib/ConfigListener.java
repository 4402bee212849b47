// Stand-in for the remote-config library's listener (com.gamelib.ConfigListener): told when the config is read or can't be.
package com.gamelib;

public interface ConfigListener {
	void onLoaded();

	void onFailed();
}
