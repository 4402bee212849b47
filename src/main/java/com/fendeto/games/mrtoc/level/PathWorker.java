package com.fendeto.games.mrtoc.level;

import com.fendeto.games.mrtoc.level.robot.RobotBase;
import com.bravotix.path.PathFinder;
import com.bravotix.geom.Polygons;

final class PathWorker implements Runnable {
	final com.badlogic.gdx.utils.a_2<RobotBase> robots;
	final com.badlogic.gdx.utils.a_2<RobotBase> newRobots;
	final com.badlogic.gdx.utils.a_2<PathRequest> requests;
	final com.badlogic.gdx.utils.a_2<PathRequest> newRequests;
	final Navigator navigator;
	boolean running;
	boolean busy;
	private PathFinder finder;
	com.badlogic.gdx.utils.Pool<PathRequest> pool;
	
	public PathWorker(Navigator navigator, PathFinder finder) {
		this.navigator = navigator;
		pool = new com.badlogic.gdx.utils.Pool<PathRequest>() {
			@Override
			protected final PathRequest a() {
				return new PathRequest(navigator);
			}		
		};
		this.finder = finder;
		this.running = true;
		robots = new com.badlogic.gdx.utils.a_2<RobotBase>();
		requests = new com.badlogic.gdx.utils.a_2<PathRequest>();
		newRobots = new com.badlogic.gdx.utils.a_2<RobotBase>();
		newRequests = new com.badlogic.gdx.utils.a_2<PathRequest>();
	}
	
	@Override
	public final void run() {
		while (running) {
			if (robots.b > 0) {
				busy = true;
				for (int index = 0; index < robots.b; index++) {
					RobotBase robot = robots.a(index);
					PathRequest req = requests.a(index);
					int[] path = finder.findPath(req.startX, req.startY,
							req.endX, req.endY);
					if (path != null) {
						for (int i = 0; i < path.length; i++) {
							path[i] = path[i] * 64 + 32;
						}
						robot.setPath(Polygons.toPolygon(path));
					} else {
						robot.markNoPath();
					}
					pool.a(req);
				}
				robots.d();
				requests.d();
			}
			busy = false;
			if (newRobots.b > 0) {
				robots.a(newRobots);
				requests.a(newRequests);
				newRobots.d();
				newRequests.d();
			}
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
