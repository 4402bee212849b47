// Stand-in for the Spriter-style SCML animation runtime (com.anim.runtime): told when a clip reaches its end.
package com.anim.runtime;

public interface ClipListener {
	void onFinished(Clip clip);
}
