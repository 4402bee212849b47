/*
 * Owns a path worker that shares its finder and starts it on a new thread when constructed.
 */
package com.fendeto.games.mrtoc.level;

import com.bravotix.path.PathFinder;

public final class Navigator {
	private PathFinder finder;	
	PathWorker worker;
	
	public Navigator(PathFinder finder) {
		this.finder = finder;
		worker = new PathWorker(this, finder);
		new Thread(worker).start();
	}
}
