/*
 * This is a platform that cycles through a looped list of waypoints. nextWaypoint advances to the
 * next point, wrapping to the first, and sets an acceleration of 200 toward it along one axis.
 * While moving is true, onStep checks whether the platform has arrived and then picks the next
 * point.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.shape.GameObject;

public class Elevator extends GameObject{
	
	int waypointIndex;
	private Vector2 target;
	private Array<Vector2> waypoints;
	private float arrivalDistance;
	boolean moving;
	
	public Elevator() {
		waypoints = new Array<Vector2>();
		arrivalDistance = 100;
		moving = false;
		airDrag = 0;
		groundFriction = 0;
		setSpeed(100);
		setSize(192, 29);
		setRenderable(new Image(MrTocGame.atlas.findRegion("elevator")));
		updateRangeFactor = 3;
	}
	public final void setSpeed(float speed) {
		maxHorizontalSpeed = speed;
		maxVerticalSpeed = speed;
	}
	/**
	 * Needs at least one waypoint. It must run before moving is set, since onStep reads target.
	 */
	final void nextWaypoint() {
		waypointIndex++;
		if(waypointIndex == waypoints.size) {
			waypointIndex = 0;
		}
		target = waypoints.get(waypointIndex);
		// Move along the dominant axis only
		Vector2 dif = target.cpy().sub(position);
		// For example, a difference of (300, 40) becomes (300, 0), which normalises and scales to
		// (200, 0). When |dx| equals |dy|, neither axis is zeroed and the motion is diagonal.
		if (Math.abs(dif.x) > Math.abs(dif.y)) dif.y = 0;
		if (Math.abs(dif.y) > Math.abs(dif.x)) dif.x = 0;
		acceleration = dif.nor().scl(200);
		stopMoving();
	}

	@Override
	public final void onStep(float delta) {
		if(moving) {
			Vector2 a = position;
			Vector2 b = target;
			float dx = b.x - a.x;
			float dy = b.y - a.y;
			// d is the squared distance, so comparing it with arrivalDistance 100 means arrival
			// within 10 units.
			float d = (dx * dx + dy * dy);
			if (Math.abs(d)<arrivalDistance){
				nextWaypoint();	
			}
		}
		super.onStep(delta);
	}	

	public final void addWaypoint(float x, float y) {
		waypoints.add(new Vector2(x, y));
	}
}
