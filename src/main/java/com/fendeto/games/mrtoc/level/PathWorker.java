/*
 * A background loop that finds paths for queued robots twice a second. It pairs each robot with
 * the request at the same index, hands each robot either a pixel-space polygon or a no-path mark,
 * and returns requests to the pool. New robots and requests are staged in separate lists and moved
 * into the working lists only between batches.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.bravotix.geom.Polygons;
import com.bravotix.path.PathFinder;
import com.fendeto.games.mrtoc.level.robot.RobotBase;

final class PathWorker implements Runnable {
	final Array<RobotBase> robots;
	final Array<RobotBase> newRobots;
	final Array<PathRequest> requests;
	final Array<PathRequest> newRequests;
	final Navigator navigator;
	boolean running;
	/**
	 * True while a batch is being solved.
	 */
	boolean busy;
	private PathFinder finder;
	Pool<PathRequest> pool;
	
	public PathWorker(Navigator navigator, PathFinder finder) {
		this.navigator = navigator;
		pool = new Pool<PathRequest>() {
			@Override
			protected final PathRequest newObject() {
				return new PathRequest(navigator);
			}		
		};
		this.finder = finder;
		this.running = true;
		robots = new Array<RobotBase>();
		requests = new Array<PathRequest>();
		newRobots = new Array<RobotBase>();
		newRequests = new Array<PathRequest>();
	}
	
	@Override
	public final void run() {
		while (running) {
			if (robots.size > 0) {
				busy = true;
				for (int index = 0; index < robots.size; index++) {
					RobotBase robot = robots.get(index);
					// robots and requests must stay the same length and order, since entry i of
					// each belongs together.
					PathRequest req = requests.get(index);
					int[] path = finder.findPath(req.startX, req.startY,
							req.endX, req.endY);
					if (path != null) {
						for (int i = 0; i < path.length; i++) {
							// Turns grid cells into pixel positions at 64 units per cell plus half
							// a cell, e.g. cell 3 becomes 224.
							path[i] = path[i] * 64 + 32;
						}
						robot.setPath(Polygons.toPolygon(path));
					} else {
						robot.markNoPath();
					}
					pool.free(req);
				}
				robots.clear();
				requests.clear();
			}
			busy = false;
			if (newRobots.size > 0) {
				// The staged batch moves over only after the current one is cleared, so it is
				// solved on the next pass.
				robots.addAll(newRobots);
				requests.addAll(newRequests);
				newRobots.clear();
				newRequests.clear();
			}
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
