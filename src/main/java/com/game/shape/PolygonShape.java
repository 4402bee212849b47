/*
 * Wraps a libGDX Polygon as a game object, keeping it positioned at the object's x,y and lazily
 * caching its world-space axis-aligned bounds for the edge getters. Collision tests branch on the
 * other object's shape type code: polygon against polygon by vertex containment both ways, against
 * rectangles by bounds rejection then corner and vertex containment, and against circles by vertex
 * distance then closest-point-on-edge distance. When debugging or attached, drawing pauses the
 * sprite batch, outlines the polygon and a small marker with one shared ShapeRenderer, then
 * resumes the batch.
 */
package com.game.shape;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public final class PolygonShape extends GameObject {
	Polygon polygon;
	/**
	 * These extremes come from the transformed vertices and are valid only while boundsCached is
	 * true.
	 */
	private float maxY;
	private float minY;
	private float minX;
	private float maxX;
	/**
	 * Cleared whenever updateBounds moves the polygon, so the next bounds getter recomputes the
	 * extremes.
	 */
	private boolean boundsCached;
	/** draws the outlines, made once for all polygons */
	private static ShapeRenderer renderer;

	/** A polygon with the given vertices (x,y pairs), relative to the object's position. */
	public PolygonShape(float[] vertices) {
		polygon = new Polygon();
		// The given array becomes the local vertices, and marking the polygon dirty makes the
		// transformed vertices recompute on their next request.
		polygon.localVertices = vertices;
		polygon.dirty = true;
		updateBounds();
	}

	@Override
	protected final void updateBounds() {
	    // Guards against a call made before the polygon field has been assigned.
	    if (polygon != null) {
	        polygon.setPosition(x, y);
	        boundsCached = false;
	    }
	}

	private void rebuildTexture() {
		if (!boundsCached) {
			// The first x,y pair seeds all four extremes so the comparisons have a start value;
			// for (0,0),(4,1),(2,3) the result is minX 0, maxX 4, minY 0, maxY 3. An empty array
			// leaves the old values but still marks them cached.
			float[] vertices = polygon.getTransformedVertices();
			for (int i = 0; i < vertices.length; i = i + 2) {
				if (i == 0) {
					maxX = minX = vertices[i];
					minY = maxY = vertices[i + 1];
				}
				float x = vertices[i];
				float y = vertices[i + 1];

				if (x < minX)
					minX = x;
				if (x > maxX)
					maxX = x;

				if (y > maxY)
					maxY = y;
				if (y < minY)
					minY = y;
			}

			boundsCached = true;
		}
	}

	@Override
	public final float getMaxY() {
		rebuildTexture();
		return maxY;
	}

	@Override
	public final float getMaxX() {
		rebuildTexture();
		return maxX;
	}

	@Override
	public final float getRight() {
		return getMaxX();
	}

	@Override
	public final float getTop() {
		return getMaxY();
	}

	@Override
	public final boolean containsPoint(float x, float y) {
		// Works in world coordinates, because updateBounds keeps the polygon's position equal to
		// the object's x,y.
		return polygon.contains(x, y);
	}

	@Override
	public final float getBottom() {
		rebuildTexture();
		return minY;
	}

	@Override
	public final float getLeft() {
		rebuildTexture();
		return minX;
	}

	@Override
	protected final void initialize() {
		super.initialize();
		
		disableShape();
	}

	/**
	 * Stops at the first vertex of toCheck found inside withConstraints; an empty vertex array
	 * gives false.
	 */
	private static boolean anyVertexInside(Polygon toCheck, Polygon withConstraints) {
		boolean anyInside = false;
		float[] toCheckVertices = toCheck.getTransformedVertices();
		for (int i = 0; i < toCheckVertices.length; i = i + 2) {
			if (withConstraints.contains(toCheckVertices[i], toCheckVertices[i + 1])) {
				anyInside = true;
				break;
			}
		}
		return anyInside;
	}

	@Override
	public final boolean collidesWith(GameObject object) {
		boolean collision = false;
		// shape types: 0 rectangle, 1 circle, 2 polygon
		if (object.getShapeType() == 2) {
			// Tested in both directions, since either polygon may be the one with a vertex inside
			// the other.
			if (anyVertexInside(((PolygonShape) object).polygon, polygon))
				collision = true;
			else if (anyVertexInside(polygon, ((PolygonShape) object).polygon))
				collision = true;
		} else if (object.getShapeType() == 0) {
			Rectangle rect = object.getBounds();

			// Bounding-box rejection: if the other object lies wholly past any side of this
			// polygon's bounds, they cannot overlap.
			if (object.getBottom() > getMaxY())
				return false;
			if (object.getMaxY() < getBottom())
				return false;
			if (object.getMaxX() < getLeft())
				return false;
			if (object.getLeft() > getMaxX())
				return false;

			// The rectangle's four corners are tested against the polygon first, then the
			// polygon's vertices against the rectangle.
			if (polygon.contains(rect.x, rect.y + rect.height))
				collision = true;
			else if (polygon.contains(rect.x + rect.width, rect.y + rect.height))
				collision = true;
			else if (polygon.contains(rect.x + rect.width, rect.y))
				collision = true;
			else if (polygon.contains(rect.x, rect.y))
				collision = true;
			else {
				float[] vertices = polygon.getTransformedVertices();
				for (int i = 0; i < vertices.length; i = i + 2) {
					if (rect.contains(vertices[i], vertices[i + 1])) {
						collision = true;
						break;
					}
				}
			}
		} else if (object.getShapeType() == 1) {
			if (object.getBottom() > getMaxY())
				return false;
			if (object.getMaxY() < getBottom())
				return false;
			if (object.getMaxX() < getLeft())
				return false;
			if (object.getLeft() > getMaxX())
				return false;
			float[] vertices = polygon.getTransformedVertices();
			
			for (int i = 0; i < vertices.length; i = i + 2) {
				// The circle's center is its x,y, and the test is strict: vertex (3,4) with center
				// (0,0) and radius 5 gives 25 < 25, so no hit.
				float xDif = vertices[i] - object.x;
				float yDif = vertices[i + 1] - object.y;
				if ((xDif * xDif) + (yDif * yDif) < object.radius * object.radius)
					return true;
			}
			
			Segment segment = null;
			Vector2 point = new Vector2(object.x, object.y);
			for (int i = 0; i < vertices.length; i = i + 2) {

				// The last vertex pairs with the first, which closes the polygon's outline.
				if (i == vertices.length - 2)
					segment = new Segment(
							new Vector2(vertices[i], vertices[i + 1]), new Vector2(vertices[0], vertices[1]));
				else
					segment = new Segment(
							new Vector2(vertices[i], vertices[i + 1]), new Vector2(vertices[i + 2], vertices[i + 3]));
				
                Vector2 pointxy = new Vector2(segment.end.x - segment.start.x, segment.end.y - segment.start.y);
                
                float magnitudeAB = pointxy.x * pointxy.x + pointxy.y * pointxy.y;
                
                float ABAPproduct = (point.x - segment.start.x) * pointxy.x + (point.y
                        - segment.start.y) * pointxy.y;
                // The center is projected onto the edge, and the parameter is clamped to 0..1 so
                // the nearest point stays on the segment; for edge (0,0)-(4,0) and center (6,1), t
                // is 24/16 = 1.5, clamped to 1, so the nearest point is (4,0) at distance √5. A
                // zero-length edge makes t NaN, so that edge never reports a hit.
                float distance = ABAPproduct / magnitudeAB;

                if (distance > 1)
                    distance = 1;
                else if (distance < 0)
                    distance = 0;

                float x = segment.start.x + (pointxy.x * distance);
                float y = segment.start.y + (pointxy.y * distance);

                float dx = x - point.x;
                float dy = y - point.y;

                float distance2 = (float) Math.sqrt(dx * dx + dy * dy);
                
                if (distance2 < object.radius)
                    return true;
			}
		}

		return collision;
	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);

		if (SceneStage.debug || attached) {
			// The sprite batch must end before the ShapeRenderer begins; it is started again after
			// the outline is drawn.
			batch.end();
			// Created on the first debug draw and shared by every polygon.
			if (renderer == null) renderer = new ShapeRenderer();
			// Uses the world camera's combined matrix so vertices are drawn in world coordinates.
			renderer.setProjectionMatrix(world.camera.combined);
			// draw the lines for the polygon
			renderer.begin(ShapeType.Line);
			renderer.setColor(Color.BLACK);
			float[] vertices = polygon.getTransformedVertices();
			for (int i = 0; i < vertices.length; i = i + 2) {
				if (i == vertices.length - 2)
					renderer.line(vertices[i], vertices[i + 1], vertices[0],vertices[1]);
				else
					renderer.line(vertices[i], vertices[i + 1], vertices[i + 2],vertices[i + 3]);
			}
			// draw a small circle at the rendering position
			float a = 0;
	        
        	float centerX = this.x;
        	float centerY = this.y;

            // Evaluates to 6 segments because the cube root of 1 is 1, which makes theta 2π/6.
            int numSegments = Math.max(1, (int)(6 * (float)Math.cbrt(1)));

            if (numSegments <= 0)
    			throw new IllegalArgumentException("segments must be > 0.");
            float color = renderer.color.toFloatBits();
            float theta = 6.2831855f / numSegments;
            float cos = MathUtils.cos(theta);
            float sin = MathUtils.sin(theta);
            // The start point sits at angle a (zero) on a unit radius, which is the offset (1,0)
            // from the center.
            float x = 1 * (float)Math.cos(a);
            float y = 1 * (float)Math.sin(a);
            float temp;
            // The renderer was begun in Line mode above, so this branch runs and emits two
            // vertices per segment.
            if (renderer.shapeType == ShapeType.Line) {
                // The reserved count matches what this branch emits: 2 per segment, one after the
                // loop and the closing vertex.
                renderer.check(ShapeType.Line, ShapeType.Filled, numSegments * 2 + 2);
                for (int i = 0; i < numSegments; i++) {
                    renderer.renderer.color(color);
                    renderer.renderer.vertex(centerX + x, centerY + y, 0);
                    temp = x;
                    // Rotates the point by theta with a 2D rotation matrix, so the loop needs no
                    // trig calls.
                    x = cos * x - sin * y;
                    y = sin * temp + cos * y;
                    renderer.renderer.color(color);
                    renderer.renderer.vertex(centerX + x, centerY + y, 0);
                }
                renderer.renderer.color(color);
                renderer.renderer.vertex(centerX + x, centerY + y, 0);
            } else {
                renderer.check(ShapeType.Line, ShapeType.Filled, numSegments * 3 + 3);
                for (int i = 0, n = numSegments - 1; i < n; i++) {
                    renderer.renderer.color(color);
                    renderer.renderer.vertex(centerX, centerY, 0);
                    renderer.renderer.color(color);
                    renderer.renderer.vertex(centerX + x, centerY + y, 0);
                    temp = x;
                    x = cos * x - sin * y;
                    y = sin * temp + cos * y;
                    renderer.renderer.color(color);
                    renderer.renderer.vertex(centerX + x, centerY + y, 0);
                }
                renderer.renderer.color(color);
                renderer.renderer.vertex(centerX, centerY, 0);
                renderer.renderer.color(color);
                renderer.renderer.vertex(centerX + x, centerY + y, 0);
            }
            renderer.renderer.color(color);
            // Closing vertex at the start point (center + (1,0)), which pairs with the last
            // rotated point to close the marker.
            renderer.renderer.vertex(centerX + 1, centerY + 0, 0);
            // Ending the ShapeRenderer flushes its lines before the sprite batch resumes.
            renderer.end();
			batch.begin();
		}
	}

}
