package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.a_2;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.shape.GameObject;

public class Elevator extends GameObject{
	
	int waypointIndex;
	private Vector2 target;
	private a_2<Vector2> waypoints;
	private float arrivalDistance;
	boolean moving;
	
	public Elevator() {
		waypoints = new a_2<Vector2>();
		arrivalDistance = 100;
		moving = false;
		airDrag = 0;
		groundFriction = 0;
		setSpeed(100);
		c(192, 29);
		setRenderable(new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("elevator")));
		prevX = 3;
	}
	public final void setSpeed(float speed) {
		maxHorizontalSpeed = speed;
		maxVerticalSpeed = speed;
	}
	final void nextWaypoint() {
		waypointIndex++;
		if(waypointIndex == waypoints.b) {
			waypointIndex = 0;
		}
		target = waypoints.a(waypointIndex);
		// Move along the dominant axis only
		Vector2 dif = target.a().b(position);
		if (Math.abs(dif.d) > Math.abs(dif.e)) dif.e = 0;
		if (Math.abs(dif.e) > Math.abs(dif.d)) dif.d = 0;
		acceleration = dif.b().a(200);
		stopMoving();
	}

	@Override
	public final void onStep(float delta) {
		if(moving) {
			Vector2 a = position;
			Vector2 b = target;
			float dx = b.d - a.d;
			float dy = b.e - a.e;
			float d = (dx * dx + dy * dy);
			if (Math.abs(d)<arrivalDistance){
				nextWaypoint();	
			}
		}
		super.onStep(delta);
	}	

	public final void addWaypoint(float x, float y) {
		waypoints.a(new Vector2(x, y));
	}
}
