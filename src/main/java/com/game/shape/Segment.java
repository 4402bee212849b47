/*
 * Holds a segment's two endpoints, by reference, plus an intersection vector that ContactSolver
 * overwrites with a computed crossing point.
 */
package com.game.shape;

import com.badlogic.gdx.math.Vector2;

public final class Segment {
    Vector2 intersection;
    public Vector2 start;
    public Vector2 end;

    public Segment(Vector2 s, Vector2 e) {
        intersection = new Vector2();
        start = s;
        end = e;
    }

    @Override
    public final String toString() {
        return "Line [p1=" + start + ", p2=" + end + "]";
    }
}
