package com.fendeto.games.mrtoc.level;

/** The worker on the level list's under-construction page: a Signpost with its own frames. */
public final class ChatDialog extends Signpost {
	@Override
	protected void rebuildTexture() {
		// super is not called, so none of Signpost's own rebuild runs.
		frameIds = new int[] {2, 1};
		frameIndex = 2;
	}
}
