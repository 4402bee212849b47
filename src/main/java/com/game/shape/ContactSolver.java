/*
 * Moves game bodies and separates them from the objects they overlap. solve steps each visible,
 * unskipped body in bodies and shifts any statics it overlaps. resolveBody gathers up to four
 * overlapping neighbours from a body's nearby list, picks an order for them from their edges and
 * positions, and hands each one to resolvePair. resolvePair pushes the body out in small steps,
 * bounces its velocity on the contact axis and reports whether that axis was vertical; a body
 * pushed upward gets the other object as carrier and is set inactive. The scratch vectors and
 * segments are fields reused on every call, so calls must not run concurrently.
 */
package com.game.shape;

import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

public final class ContactSolver {
    /**
     * Bodies handled by solve; skipped holds a flag at the same index for each one, so both arrays
     * must grow and shrink together.
     */
    Array<GameObject> bodies;
    Array<Boolean> skipped;

    SceneStage world;

    /**
     * Step length, in world units, by which resolvePair backs a body out of an object that is not
     * a polygon.
     */
    private float tolerance = 0.3f;
    /**
     * Scratch vectors shared by the solver's methods; velocity and contactPoint keep a body's
     * state from before its first pair is resolved, so later pairs can start from that state.
     */
    private Vector2 direction   = new Vector2();
    private Vector2 tmpVector   = new Vector2();
    private Vector2 contactPoint= new Vector2();
    private Vector2 velocity    = new Vector2();
    private Vector2 impulse     = new Vector2();

    /**
     * Scratch slots for ordering three contacts in resolveBody.
     */
    private GameObject[] neighbours = new GameObject[3];

    /**
     * Reused edges of the body (edgeA) and of the polygon (edgeB); after the crossing test, edgeB
     * still holds the polygon edge whose normal is used.
     */
    private Segment edgeA = new Segment(new Vector2(), new Vector2());
    private Segment edgeB = new Segment(new Vector2(), new Vector2());
    private Vector2 edgeVector = new Vector2();
    private Vector2 hitPoint = new Vector2();

    public ContactSolver(SceneStage w) {
        world = w;
        bodies = new Array<>();
        skipped = new Array<>();
        new Array<Boolean>();
    }

    /**
     * Returns true as soon as one body holds the point, and false for an empty bodies list.
     */
    public final boolean containsPoint(float x, float y) {
        boolean contains = false;

        for(int i = 0; i < bodies.size; i++) {
            if(bodies.get(i).containsPoint(x, y)) {
                contains = true;
                break;
            }
        }
        return contains;
    }

    /**
     * Each body is culled against view v first, even when it is skipped or outside the view; only
     * visible, unskipped bodies then run onStep and updateMotion and are tested against every
     * static. skipped must have an entry for every body index.
     */
    public final void solve(float dt, Array<GameObject> statics, Rectangle v) {
        int n = bodies.size;

        for(int i = 0; i < n; i++) {
            GameObject b = bodies.get(i);

            b.cullAgainst(v);
            if(skipped.get(i) || !SceneStage.isInsideView(b, v)) {
                continue;
            }
            b.onStep(dt);
            b.updateMotion(dt);
            for(int j = 0; j < statics.size; j++) {
                GameObject c = statics.get(j);

                if(!b.collidesWith(c)) {
                    continue;
                }

                // Steps the body back by one frame of its velocity (velocity * -dt) to test
                // whether the overlap existed before this frame's move.
                impulse.set(b.velocity).scl(-1).scl(dt);
                b.move(impulse);
                // If it still overlaps after the step back, the body only returns to its new
                // position. Otherwise the body returns and the static c is moved by the same
                // velocity * dt, e.g. velocity (60, 0) at dt 0.5 moves c by (30, 0).
                if(b.collidesWith(c)) {
                    impulse.scl(-1);
                    b.move(impulse);
                } else {
                    impulse.scl(-1);
                    b.move(impulse);
                    c.move(impulse);
                    GameObject.preload();
                }
                // Every static that overlapped is flagged, whichever branch ran.
                c.needsRequery = true;
            }
        }
    }

    /**
     * Collects up to four nearby objects that overlap b, in nearby order, then chooses a
     * resolution order by how many there are. b is set active and loses its carrier first, since
     * resolvePair may set both again. onSeparate is called for contacts whose resolvePair returned
     * false, as each branch below decides.
     */
    public final void resolveBody(GameObject b) {
        boolean wasActive = b.isActive();
        b.setActive(true);
        b.carrier = null;

        GameObject pairA = null;
        GameObject pairB = null;
        GameObject pairC = null;
        GameObject pairD = null;
        int j = 0;
        for(int i = 0, n = b.nearby.size; i < n; i++) {
            GameObject c = b.nearby.get(i);
            if(c.collidesWith(b)) {
                // The fourth contact ends the scan, so later overlaps are ignored; pairD is only
                // set when a fourth contact is found.
                if(++j == 1) {
                    pairA = c;
                } else if(j == 2) {
                    pairB = c;
                } else if(j == 3) {
                    pairC = c;
                } else if(j == 4) {
                    pairD = c;
                }

                if(j == 4) {
                    break;
                }
            }
        }

        boolean aResolved = false, bResolved = false, cResolved = false, dResolved = false;

        // no contacts yet
        if(pairA == null) {
            // With nothing overlapping, a body whose wasActive flag is false and which is not
            // rising is tested for support 3 units under both bottom corners; missing support on
            // either side makes it inactive again.
            if(!b.wasActive && b.velocity.y <= 0) {
                boolean l = b.hasSupportAt(b.getLeft(), b.getBottom()-3);
                boolean r = b.hasSupportAt(b.getMaxX(), b.getBottom()-3);

                if(!l || !r) {
                    b.setActive(false);
                }
            }

        // pair of 1 other GameObject
        } else if(pairA != null && pairB == null && pairC == null) {
            // A single contact is resolved, and onSeparate is called when resolvePair returns
            // false.
            if (!resolvePair(b, pairA)) {
                b.onSeparate(pairA);
            }

        // pair of 2 GameObjects
        } else if(pairA != null && pairB != null && pairC == null) {
            // The body's position must lie past both contacts on one side, and nearAC holds when
            // their edges on that side line up within 2 units, e.g. a body above two tiles whose
            // tops are at y = 32 and 33.
            boolean nearAC = false;
            float dimX = b.position.x;
            float dimY = b.position.y;

            if(dimX > pairA.getMaxX() && dimX > pairB.getMaxX()) { nearAC = isNearOnAxis(pairA, pairB, 1); }
            else if(dimX < pairA.getLeft() && dimX < pairB.getLeft()) { nearAC = isNearOnAxis(pairA, pairB, 3); }
            else if(dimY > pairA.getMaxY() && dimY > pairB.getMaxY()) { nearAC = isNearOnAxis(pairA, pairB, 0); }
            else if(dimY < pairA.getBottom() && dimY < pairB.getBottom()) { nearAC = isNearOnAxis(pairA, pairB, 2); }

            // For lined-up contacts, A is resolved first. The saved velocity and position are then
            // restored, and B is resolved only if it still overlaps, so B is handled from the same
            // starting state as A.
            if(nearAC) {
                velocity.set(b.velocity);
                contactPoint.set(b.position);

                aResolved = resolvePair(b, pairA);

                if(pairB.collidesWith(b)) {
                    b.setVelocity(velocity);
                    b.setPosition(contactPoint.x, contactPoint.y);
                    if (!resolvePair(b, pairB)) {
                        b.onSeparate(pairB);
                    }
                } else if (!aResolved) {
                    b.onSeparate(pairA);
                }
            } else {
                // Contacts that do not line up are resolved one after the other, each from
                // wherever the previous push left the body.
                aResolved = resolvePair(b, pairA);
                bResolved = resolvePair(b, pairB);

                if (!aResolved) { b.onSeparate(pairA); }
                if (!bResolved) { b.onSeparate(pairB); }
            }

        // Trio of 3 GameObjects
        } else if(pairA != null && pairB != null && pairC != null) {
            // nearCD checks top or bottom edges and nearAB checks right or left edges; each needs
            // both other contacts within 2 units of pairA's edge, and nearAB is taken first when
            // both hold.
            boolean nearCD = false;
            boolean nearAB = false;
            float dimX = b.position.x;
            float dimY = b.position.y;

            if(dimY > pairA.getMaxY() && dimY > pairB.getMaxY() && dimY > pairC.getMaxY()) { nearCD = isNearOnAxisAll(pairA, pairB, pairC, 0); }
            else if(dimY < pairA.getBottom() && dimY < pairB.getBottom() && dimY < pairC.getBottom()) { nearCD = isNearOnAxisAll(pairA, pairB, pairC, 2); }
            if(dimX > pairA.getMaxX() && dimX > pairB.getMaxX() && dimX > pairC.getMaxX()) { nearAB = isNearOnAxisAll(pairA, pairB, pairC, 1); }
            else if(dimX < pairA.getLeft() && dimX < pairB.getLeft() && dimX < pairC.getLeft()) { nearAB = isNearOnAxisAll(pairA, pairB, pairC, 3); }

            // For contacts stacked along a side, they are ordered by position.y, and strict
            // comparisons keep the earliest one on ties. With y values 10, 30 and 20, a is the 30
            // one, c the 10 one and b0 the 20 one; the middle one is resolved first, then the
            // highest, or else the lowest, from the saved state if it still overlaps.
            if(nearAB) {
                velocity.set(b.velocity);
                contactPoint.set(b.position);

                GameObject a = null, b0 = null, c = null;

                neighbours[0] = pairA;
                neighbours[1] = pairB;
                neighbours[2] = pairC;

                float maxDistance = -Float.MAX_VALUE;
                for(int i = 0; i < neighbours.length; i++) {
                    GameObject p = neighbours[i];

                    if(p.position.y > maxDistance) {
                        maxDistance = p.position.y;
                        a = p;
                    }
                }

                float minDistance = Float.MAX_VALUE;
                for(int i = 0; i < neighbours.length; i++) {
                    GameObject p = neighbours[i];

                    if(p.position.y < minDistance) {
                        minDistance = p.position.y;
                        c = p;
                    }
                }

                for(int i = 0; i < neighbours.length; i++) {
                    GameObject p = neighbours[i];

                    if(p == a || p == c) {
                        continue;
                    }

                    b0 = p;
                }

                neighbours[0] = a;
                neighbours[1] = b0;
                neighbours[2] = c;

                pairA = neighbours[1];
                pairB = neighbours[0];
                pairC = neighbours[2];

                aResolved = resolvePair(b, pairA);

                if(pairB.collidesWith(b)) {
                    b.setVelocity(velocity);
                    b.setPosition(contactPoint.x, contactPoint.y);
                    // The body is reactivated before this resolution because the first resolvePair
                    // may have set it inactive.
                    b.setActive(true);
                    if(!resolvePair(b, pairB)) {
                        b.onSeparate(pairB);
                    }
                } else if(pairC.collidesWith(b)) {
                    b.setVelocity(velocity);
                    b.setPosition(contactPoint.x, contactPoint.y);
                    b.setActive(true);
                    if(!resolvePair(b, pairC)) {
                        b.onSeparate(pairC);
                    }
                } else if (!aResolved) {
                    b.onSeparate(pairA);
                }

                // A fourth contact is resolved only while the body still moves and overlaps it;
                // its result is not used.
                if(pairD != null) {
                    if((b.velocity.x != 0 || b.velocity.y != 0)  && pairD.collidesWith(b)) {
                        resolvePair(b, pairD);
                    }
                }
            } else if(nearCD) {
                // Same ordering as above but by position.x: a is rightmost, c is leftmost, and the
                // middle one is resolved first.
                velocity.set(b.velocity);
                contactPoint.set(b.position);

                GameObject a = null, b0 = null, c = null;

                neighbours[0] = pairA;
                neighbours[1] = pairB;
                neighbours[2] = pairC;

                float maxDistance = -Float.MAX_VALUE;
                for(int i = 0; i < neighbours.length; i++) {
                    GameObject p = neighbours[i];

                    if(p.position.x > maxDistance) {
                        maxDistance = p.position.x;
                        a = p;
                    }
                }

                float minDistance = Float.MAX_VALUE;
                for(int i = 0; i < neighbours.length; i++) {
                    GameObject p = neighbours[i];

                    if(p.position.x < minDistance) {
                        minDistance = p.position.x;
                        c = p;
                    }
                }

                for(int i = 0; i < neighbours.length; i++) {
                    GameObject p = neighbours[i];

                    if(p == a || p == c) {
                        continue;
                    }

                    b0 = p;
                }

                neighbours[0] = a;
                neighbours[1] = b0;
                neighbours[2] = c;

                pairA = neighbours[1];
                pairB = neighbours[0];
                pairC = neighbours[2];

                aResolved = resolvePair(b, pairA);

                if(pairB.collidesWith(b)) {
                    b.setVelocity(velocity);
                    b.setPosition(contactPoint.x, contactPoint.y);
                    if(!resolvePair(b, pairB)) {
                        b.onSeparate(pairB);
                    }
                } else if(pairC.collidesWith(b)) {
                    b.setVelocity(velocity);
                    b.setPosition(contactPoint.x, contactPoint.y);
                    if(!resolvePair(b, pairC)) {
                        b.onSeparate(pairC);
                    }
                } else if (!aResolved) {
                    b.onSeparate(pairA);
                }

                if(pairD != null) {
                    if((b.velocity.x != 0 || b.velocity.y != 0)  && pairD.collidesWith(b)) {
                        resolvePair(b, pairD);
                    }
                }
            } else {
                // With no alignment, A is resolved first, then each further contact only while the
                // body still has velocity and still overlaps it. The calledN flags record which
                // contacts were considered, so onSeparate is called for every considered contact
                // whose resolvedN flag stayed false, including one that no longer overlapped.
                boolean called2 = false;
                boolean called3 = false;
                boolean called4 = false;
                aResolved = resolvePair(b, pairA);

                if((b.velocity.x != 0) || (b.velocity.y != 0)) {
                    called2 = true;
                    if(pairB.collidesWith(b)) {
                        bResolved = resolvePair(b, pairB);
                    }
                }

                if((b.velocity.x != 0) || (b.velocity.y != 0)) {
                    called3 = true;
                    if(pairC.collidesWith(b)) {
                        cResolved = resolvePair(b, pairC);
                    }
                }

                if(pairD != null) {
                    if ((b.velocity.x != 0 || b.velocity.y != 0)) {
                        called4 = true;
                        if (pairD.collidesWith(b)) {
                            dResolved = resolvePair(b, pairD);
                        }
                    }
                }

                if(!aResolved) { b.onSeparate(pairA); }
                if(called2 && !bResolved) { b.onSeparate(pairB); }
                if(called3 && !cResolved) { b.onSeparate(pairC); }
                if(called4 && !dResolved) { b.onSeparate(pairD); }
            }
        }

        // loadStatics runs only when b was inactive on entry and is still active after resolution.
        if(b.isActive() && !wasActive) {
            GameObject.loadStatics();
        }
    }

    /**
     * Compares the two objects' edges on one side: axis 0 is the top (maxY), 1 the right (maxX), 2
     * the bottom and 3 the left. Together the two ranges accept any difference strictly between -2
     * and 2, e.g. tops at 32 and 33.5 are near but 32 and 34 are not; any other axis value returns
     * false.
     */
    private static boolean isNearOnAxis(GameObject a, GameObject b, int axis) {
        boolean nearAC = false;
        if(axis == 0) {
            float dy = a.getMaxY() - b.getMaxY();
            if((dy >= 0 && dy < 2) || dy <= 0 && dy > -2) {
                nearAC = true;
            }
        } else if(axis == 2) {
            float dy = a.getBottom() - b.getBottom();
            if((dy >= 0 && dy < 2) || dy <= 0 && dy > -2) {
                nearAC = true;
            }
        } else if(axis == 3) {
            float dx = a.getLeft()- b.getLeft();
            if((dx >= 0 && dx < 2) || dx <= 0 && dx > -2) {
                nearAC = true;
            }
        } else if(axis == 1) {
            float dx = a.getMaxX()- b.getMaxX();
            if((dx >= 0 && dx < 2) || dx <= 0 && dx > -2) {
                nearAC = true;
            }
        }
        return nearAC;
    }

    /**
     * True when both b and c line up with a on the axis; b and c are only compared through a, so
     * they may differ by almost 4.
     */
    private static boolean isNearOnAxisAll(GameObject a, GameObject b, GameObject c, int axis) {
        boolean nearAC = false;
        if(isNearOnAxis(a, b, axis) && isNearOnAxis(a, c, axis)) {
            nearAC = true;
        }
        return nearAC;
    }

    /**
     * Pushes b out of p, may bounce its velocity, and returns whether the contact was treated as
     * vertical by the branch's own test. onContact runs before anything else. A polygon p is
     * separated along the normal of the first crossing edge; any other p is backed out along b's
     * reversed velocity.
     */
    private boolean resolvePair(GameObject b, GameObject p) {
        boolean resolved = false;

        b.onContact(p);

        // shape type 2 is a polygon, 0 an axis-aligned box
        if(p.getShapeType() == 2) {
            Polygon aPolygon = ((PolygonShape) p).polygon;
            Polygon bPolygon = new Polygon();

            // A box body becomes a four-corner polygon ordered bottom-left, top-left, top-right,
            // bottom-right; setting dirty makes getTransformedVertices rebuild from these local
            // vertices.
            if(b.getShapeType() == 0) {
                float verts[] = new float[8];
                Rectangle ab = b.getBounds();
                verts[0] = ab.x;
                verts[1] = ab.y;
                verts[2] = ab.x;
                verts[3] = ab.y + ab.height;
                verts[4] = ab.x + ab.width;
                verts[5] = ab.y + ab.height;
                verts[6] = ab.x + ab.width;
                verts[7] = ab.y;

                bPolygon.localVertices = verts;
                bPolygon.dirty = true;
            } else if(b.getShapeType() == 2) {
                bPolygon = ((PolygonShape) b).polygon;
            } else {
                // A body of any other shape type is reported as resolved without being moved.
                return true;
            }

            // Vertices come as flat x, y pairs, and the last vertex joins back to the first to
            // close each outline.
            float[] aVertices = aPolygon.getTransformedVertices();
            float[] bVertices = bPolygon.getTransformedVertices();
            boolean crossed = false;

            // Tries every body edge against every polygon edge and stops at the first pair that
            // crosses, leaving hitPoint at the crossing.
            edgesLoop:
            for(int i = 0; i < bVertices.length; i+=2) {
                edgeA.start.x = bVertices[i];
                edgeA.start.y = bVertices[i+1];
                if(i == bVertices.length - 2) {
                    edgeA.end.x = bVertices[0];
                    edgeA.end.y = bVertices[1];
                } else {
                    edgeA.end.x = bVertices[i+2];
                    edgeA.end.y = bVertices[i+3];
                }

                for(int j = 0; j < aVertices.length; j+=2) {
                    edgeB.start.x = aVertices[j];
                    edgeB.start.y = aVertices[j+1];
                    if(j == aVertices.length - 2) {
                        edgeB.end.x = aVertices[0];
                        edgeB.end.y = aVertices[1];
                    } else {
                        edgeB.end.x = aVertices[j+2];
                        edgeB.end.y = aVertices[j+3];
                    }

                    Segment segA, segB;
                    segA = edgeB;
                    segB = edgeA;

                    // both edges as lines of the form ay*x + ax*y = ac
                    float ay = segA.end.y - segA.start.y;
                    float ax = segA.start.x - segA.end.x;
                    float ac = segA.start.x * ay + segA.start.y * ax;
                    float by = segB.end.y - segB.start.y;
                    float bx = segB.start.x - segB.end.x;
                    float bc = segB.start.x * by + segB.start.y * bx;
                    // A zero denom means the lines are parallel, and they are not counted as
                    // crossing. Otherwise Cramer's rule gives the common point, e.g. edges
                    // (0,0)-(4,0) and (2,-1)-(2,1) give ay 0, ax -4, ac 0, by 2, bx 0, bc 4 and
                    // denom 8, so they meet at (2, 0).
                    float denom = ay * bx - by * ax;

                    boolean accepted;
                    if(denom == 0) {
                        accepted = false;
                    } else {
                        segA.intersection.x = (bx * ac - ax * bc) / denom;
                        segA.intersection.y = (ay * bc - ac * by) / denom;
                        accepted = true;
                    }

                    if(accepted) {
                        // check if in first segment
                        float dx = segA.end.x - segA.start.x;
                        float dy = segA.end.y - segA.start.y;
                        // The point is checked only on each segment's longer axis, with endpoints
                        // counted as inside, so a near-zero extent on the short axis is never
                        // tested.
                        if(Math.abs(dx) > Math.abs(dy)) {
                            if(segA.intersection.x > segA.start.x && segA.intersection.x > segA.end.x) {
                                accepted = false;
                            } else if(segA.intersection.x < segA.start.x && segA.intersection.x < segA.end.x) {
                                accepted = false;
                            }
                        } else {
                            if(segA.intersection.y > segA.start.y && segA.intersection.y > segA.end.y) {
                                accepted = false;
                            } else if(segA.intersection.y < segA.start.y && segA.intersection.y < segA.end.y) {
                                accepted = false;
                            }
                        }

                        // check if in second segment
                        if(accepted) {
                            dx = segB.end.x - segB.start.x;
                            dy = segB.end.y - segB.start.y;
                            if(Math.abs(dx) > Math.abs(dy)) {
                                if(segA.intersection.x > segB.start.x && segA.intersection.x > segB.end.x) {
                                    accepted = false;
                                } else if(segA.intersection.x < segB.start.x && segA.intersection.x < segB.end.x) {
                                    accepted = false;
                                } else {
                                    hitPoint.set(segA.intersection);
                                }
                            } else {
                                if(segA.intersection.y > segB.start.y && segA.intersection.y > segB.end.y) {
                                    accepted = false;
                                } else if(segA.intersection.y < segB.start.y && segA.intersection.y < segB.end.y) {
                                    accepted = false;
                                } else {
                                    hitPoint.set(segA.intersection);
                                }
                            }
                        }
                    }
                    if(accepted) {
                        crossed = true;
                        break edgesLoop;
                    }
                }
            }

            // rotate the edge by 90 degrees to get its normal
            edgeVector.set(edgeB.end.x - edgeB.start.x, edgeB.end.y - edgeB.start.y);
            // The rotation turns (x, y) into (-y, x), so edge direction (4, 0) gives normal (0,
            // 4); when nothing crossed, edgeB is just the last polygon edge tried, and its normal
            // is replaced below.
            Vector2 p2 = edgeVector;
            float tmp = p2.x;
            p2.x = -p2.y;
            p2.y = tmp;
            // no edges cross: one shape holds the other, back the body out the way it came (up if it stands still)
            if(!crossed) {
                edgeVector.set(b.velocity).scl(-1);
                if(edgeVector.x == 0 && edgeVector.y == 0) edgeVector.y = 1;
            }

            direction.set(edgeVector);
            // Scales direction to length 0.1 unless it is already that long or zero: an edge of
            // (0, 5) has len 25 and scalar sqrt(0.01 / 25) = 0.02, giving (0, 0.1).
            float len = direction.x*direction.x + direction.y*direction.y;
            if(len != 0 && len != (((0.1f)*(0.1f)))){ float scalar = (float) Math.sqrt(((0.1f)*(0.1f))/len); direction.scl(scalar); }

            // a mostly upward normal pushes out vertically, any other one horizontally
            if(edgeVector.angle() > 45 && edgeVector.angle() < 135) {
                resolved = true;
                direction.x = 0;
                // Only an upward push makes p the carrier and sets b inactive.
                if(direction.y > 0) { b.carrier = p; b.setActive(false); }
            } else {
                // Other normals keep only the x step, except an exactly downward one (angle 270),
                // which keeps its y step; both cases report false.
                if(direction.x != 0) direction.y = 0;
                resolved = false;
            }

            if(resolved) {
                // Bounce: vy -10 with elasticity 0.5 becomes 5.
                float y = -b.velocity.y * b.elasticity;
                b.setVelocityY(y);
            }

            // Steps of 0.1 repeat until p no longer overlaps b.
            while(p.collidesWith(b)) {
                b.move(direction);
            }
            // onLanded needs an upward push and b's wasActive flag.
            if(resolved && direction.y > 0 && b.wasActive) {
                b.onLanded(p);
            }
        } else {
            // For any other p, b steps back by tolerance along its reversed, normalised velocity
            // and the steps are summed, e.g. velocity (4, -3) gives steps of (-0.24, 0.18).
            float dxSum = 0;
            float dySum = 0;
            // Once more than 2000 steps have been taken, the loop may stop, but only when b has no
            // vertical velocity.
            int iterations = 2000;

            tmpVector.set(b.position);
            direction.set(b.velocity);
            direction.scl(-1);
            direction.nor().scl(tolerance);
            while(true) {
                if(!p.collidesWith(b)) {
                    // Once b is clear, it is nudged back by one y step alone; if that overlaps
                    // again, the contact lies on the vertical axis. The nudge is undone right
                    // after the test.
                    b.setY(b.position.y - direction.y);
                    if(p.collidesWith(b)) {
                        resolved = true;
                    } else {
                        resolved = false;
                    }
                    b.setY(b.position.y + direction.y);
                    if(resolved) {
                        // For a vertical contact, the x part of the back-out is undone so only the
                        // y correction stays, the vertical velocity bounces and the vertical
                        // acceleration is cleared.
                        b.setX(b.position.x - dxSum);

                        float y = -b.velocity.y * b.elasticity;
                        b.setVelocityY(y);
                        b.acceleration.y = 0;

                        // direction.y > 0 means b was moving down, so p carries it.
                        if(direction.y > 0) {
                            b.carrier = p;
                            b.setActive(false);
                        }
                    } else {
                        // For a horizontal contact, the y part of the back-out is undone and the
                        // horizontal velocity bounces.
                        b.setY(b.position.y - dySum);

                        float x = -b.velocity.x * b.elasticity;
                        b.setVelocityX(x);
                    }

                    // onLanded fires when p lies wholly below b's bottom and b's wasActive flag is
                    // set.
                    if(p.getMaxY() < b.getBottom()) {
                        float x1, x2;

                        if(b.position.x > p.position.x) {
                            x1 = b.getLeft();
                            x2 = p.getMaxX();
                        } else {
                            x1 = p.getLeft();
                            x2 = b.getMaxX();
                        }

                        if(b.wasActive) {
                            b.onLanded(p);
                        }
                    } else {
                        float y1, y2;
                        y1 = p.getBottom();
                        y2 = b.getMaxY();
                    }

                    break;
                } else {
                    b.move(direction);
                    dxSum += direction.x;
                    dySum += direction.y;
                    if(iterations < 0) {
                        if(b.velocity.y == 0) {
                            resolved = true;
                            break;
                        }
                    }
                    iterations--;
                }
            }
        }
        return resolved;
    }
}
