package com.game.shape;

import com.badlogic.gdx.math.ad;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.z;
import com.badlogic.gdx.utils.a_2;

public final class ContactSolver {
    a_2<GameObject> bodies;
    a_2<Boolean> skipped;

    SceneStage world;

    private float tolerance = 0.3f;
    private Vector2 direction   = new Vector2();
    private Vector2 tmpVector   = new Vector2();
    private Vector2 contactPoint= new Vector2();
    private Vector2 velocity    = new Vector2();
    private Vector2 impulse     = new Vector2();

    private GameObject[] neighbours = new GameObject[3];

    private Segment edgeA = new Segment(new Vector2(), new Vector2());
    private Segment edgeB = new Segment(new Vector2(), new Vector2());
    private Vector2 edgeVector = new Vector2();
    private Vector2 hitPoint = new Vector2();

    public ContactSolver(SceneStage w) {
        world = w;
        bodies = new a_2<>();
        skipped = new a_2<>();
        new a_2<Boolean>();
    }

    public final boolean containsPoint(float x, float y) {
        boolean contains = false;

        for(int i = 0; i < bodies.b; i++) {
            if(bodies.get(i).containsPoint(x, y)) {
                contains = true;
                break;
            }
        }
        return contains;
    }

    public final void solve(float dt, a_2<GameObject> statics, ad v) {
        int n = bodies.b;

        for(int i = 0; i < n; i++) {
            GameObject b = bodies.get(i);

            b.cullAgainst(v);
            if(skipped.get(i) || !SceneStage.isInsideView(b, v)) {
                continue;
            }
            b.onStep(dt);
            b.updateMotion(dt);
            for(int j = 0; j < statics.b; j++) {
                GameObject c = statics.get(j);

                if(!b.collidesWith(c)) {
                    continue;
                }

                impulse.set(b.velocity).scl(-1).scl(dt);
                b.move(impulse);
                if(b.collidesWith(c)) {
                    impulse.scl(-1);
                    b.move(impulse);
                } else {
                    impulse.scl(-1);
                    b.move(impulse);
                    c.move(impulse);
                    GameObject.preload();
                }
                c.needsRequery = true;
            }
        }
    }

    public final void resolveBody(GameObject b) {
        boolean wasActive = b.isActive();
        b.setActive(true);
        b.parent = null;

        GameObject pairA = null;
        GameObject pairB = null;
        GameObject pairC = null;
        GameObject pairD = null;
        int j = 0;
        for(int i = 0, n = b.nearby.b; i < n; i++) {
            GameObject c = (GameObject) b.nearby.get(i);
            if(c.collidesWith(b)) {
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
            if(!b.wasActive && b.velocity.e <= 0) {
                boolean l = b.hasSupportAt(b.getLeft(), b.getBottom()-3);
                boolean r = b.hasSupportAt(b.getMaxX(), b.getBottom()-3);

                if(!l || !r) {
                    b.setActive(false);
                }
            }

        // pair of 1 other GameObject
        } else if(pairA != null && pairB == null && pairC == null) {
            if (!resolvePair(b, pairA)) {
                b.onSeparate(pairA);
            }

        // pair of 2 GameObjects
        } else if(pairA != null && pairB != null && pairC == null) {
            boolean nearAC = false;
            float dimX = b.position.d;
            float dimY = b.position.e;

            if(dimX > pairA.getMaxX() && dimX > pairB.getMaxX()) { nearAC = isNearOnAxis(pairA, pairB, 1); }
            else if(dimX < pairA.getLeft() && dimX < pairB.getLeft()) { nearAC = isNearOnAxis(pairA, pairB, 3); }
            else if(dimY > pairA.getMaxY() && dimY > pairB.getMaxY()) { nearAC = isNearOnAxis(pairA, pairB, 0); }
            else if(dimY < pairA.getBottom() && dimY < pairB.getBottom()) { nearAC = isNearOnAxis(pairA, pairB, 2); }

            if(nearAC) {
                velocity.set(b.velocity);
                contactPoint.set(b.position);

                aResolved = resolvePair(b, pairA);

                if(pairB.collidesWith(b)) {
                    b.setVelocity(velocity);
                    b.setPosition(contactPoint.d, contactPoint.e);
                    if (!resolvePair(b, pairB)) {
                        b.onSeparate(pairB);
                    }
                } else if (!aResolved) {
                    b.onSeparate(pairA);
                }
            } else {
                aResolved = resolvePair(b, pairA);
                bResolved = resolvePair(b, pairB);

                if (!aResolved) { b.onSeparate(pairA); }
                if (!bResolved) { b.onSeparate(pairB); }
            }

        // Trio of 3 GameObjects
        } else if(pairA != null && pairB != null && pairC != null) {
            boolean nearCD = false;
            boolean nearAB = false;
            float dimX = b.position.d;
            float dimY = b.position.e;

            if(dimY > pairA.getMaxY() && dimY > pairB.getMaxY() && dimY > pairC.getMaxY()) { nearCD = isNearOnAxisAll(pairA, pairB, pairC, 0); }
            else if(dimY < pairA.getBottom() && dimY < pairB.getBottom() && dimY < pairC.getBottom()) { nearCD = isNearOnAxisAll(pairA, pairB, pairC, 2); }
            if(dimX > pairA.getMaxX() && dimX > pairB.getMaxX() && dimX > pairC.getMaxX()) { nearAB = isNearOnAxisAll(pairA, pairB, pairC, 1); }
            else if(dimX < pairA.getLeft() && dimX < pairB.getLeft() && dimX < pairC.getLeft()) { nearAB = isNearOnAxisAll(pairA, pairB, pairC, 3); }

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

                    if(p.position.e > maxDistance) {
                        maxDistance = p.position.e;
                        a = p;
                    }
                }

                float minDistance = Float.MAX_VALUE;
                for(int i = 0; i < neighbours.length; i++) {
                    GameObject p = neighbours[i];

                    if(p.position.e < minDistance) {
                        minDistance = p.position.e;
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
                    b.setPosition(contactPoint.d, contactPoint.e);
                    b.setActive(true);
                    if(!resolvePair(b, pairB)) {
                        b.onSeparate(pairB);
                    }
                } else if(pairC.collidesWith(b)) {
                    b.setVelocity(velocity);
                    b.setPosition(contactPoint.d, contactPoint.e);
                    b.setActive(true);
                    if(!resolvePair(b, pairC)) {
                        b.onSeparate(pairC);
                    }
                } else if (!aResolved) {
                    b.onSeparate(pairA);
                }

                if(pairD != null) {
                    if((b.velocity.d != 0 || b.velocity.e != 0)  && pairD.collidesWith(b)) {
                        resolvePair(b, pairD);
                    }
                }
            } else if(nearCD) {
                velocity.set(b.velocity);
                contactPoint.set(b.position);

                GameObject a = null, b0 = null, c = null;

                neighbours[0] = pairA;
                neighbours[1] = pairB;
                neighbours[2] = pairC;

                float maxDistance = -Float.MAX_VALUE;
                for(int i = 0; i < neighbours.length; i++) {
                    GameObject p = neighbours[i];

                    if(p.position.d > maxDistance) {
                        maxDistance = p.position.d;
                        a = p;
                    }
                }

                float minDistance = Float.MAX_VALUE;
                for(int i = 0; i < neighbours.length; i++) {
                    GameObject p = neighbours[i];

                    if(p.position.d < minDistance) {
                        minDistance = p.position.d;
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
                    b.setPosition(contactPoint.d, contactPoint.e);
                    if(!resolvePair(b, pairB)) {
                        b.onSeparate(pairB);
                    }
                } else if(pairC.collidesWith(b)) {
                    b.setVelocity(velocity);
                    b.setPosition(contactPoint.d, contactPoint.e);
                    if(!resolvePair(b, pairC)) {
                        b.onSeparate(pairC);
                    }
                } else if (!aResolved) {
                    b.onSeparate(pairA);
                }

                if(pairD != null) {
                    if((b.velocity.d != 0 || b.velocity.e != 0)  && pairD.collidesWith(b)) {
                        resolvePair(b, pairD);
                    }
                }
            } else {
                boolean called2 = false;
                boolean called3 = false;
                boolean called4 = false;
                aResolved = resolvePair(b, pairA);

                if((b.velocity.d != 0) || (b.velocity.e != 0)) {
                    called2 = true;
                    if(pairB.collidesWith(b)) {
                        bResolved = resolvePair(b, pairB);
                    }
                }

                if((b.velocity.d != 0) || (b.velocity.e != 0)) {
                    called3 = true;
                    if(pairC.collidesWith(b)) {
                        cResolved = resolvePair(b, pairC);
                    }
                }

                if(pairD != null) {
                    if ((b.velocity.d != 0 || b.velocity.e != 0)) {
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

        if(b.isActive() && !wasActive) {
            GameObject.loadStatics();
        }
    }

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

    private static boolean isNearOnAxisAll(GameObject a, GameObject b, GameObject c, int axis) {
        boolean nearAC = false;
        if(isNearOnAxis(a, b, axis) && isNearOnAxis(a, c, axis)) {
            nearAC = true;
        }
        return nearAC;
    }

    private boolean resolvePair(GameObject b, GameObject p) {
        boolean resolved = false;

        b.onContact(p);

        // shape type 2 is a polygon, 0 an axis-aligned box
        if(p.getShapeType() == 2) {
            z aPolygon = ((PolygonShape) p).polygon;
            z bPolygon = new z();

            if(b.getShapeType() == 0) {
                float verts[] = new float[8];
                ad ab = b.getBounds();
                verts[0] = ab.c;
                verts[1] = ab.d;
                verts[2] = ab.c;
                verts[3] = ab.d + ab.f;
                verts[4] = ab.c + ab.e;
                verts[5] = ab.d + ab.f;
                verts[6] = ab.c + ab.e;
                verts[7] = ab.d;

                bPolygon.a = verts;
                bPolygon.b = true;
            } else if(b.getShapeType() == 2) {
                bPolygon = ((PolygonShape) b).polygon;
            } else {
                return true;
            }

            float[] aVertices = aPolygon.a();
            float[] bVertices = bPolygon.a();
            boolean crossed = false;

            edgesLoop:
            for(int i = 0; i < bVertices.length; i+=2) {
                edgeA.start.d = bVertices[i];
                edgeA.start.e = bVertices[i+1];
                if(i == bVertices.length - 2) {
                    edgeA.end.d = bVertices[0];
                    edgeA.end.e = bVertices[1];
                } else {
                    edgeA.end.d = bVertices[i+2];
                    edgeA.end.e = bVertices[i+3];
                }

                for(int j = 0; j < aVertices.length; j+=2) {
                    edgeB.start.d = aVertices[j];
                    edgeB.start.e = aVertices[j+1];
                    if(j == aVertices.length - 2) {
                        edgeB.end.d = aVertices[0];
                        edgeB.end.e = aVertices[1];
                    } else {
                        edgeB.end.d = aVertices[j+2];
                        edgeB.end.e = aVertices[j+3];
                    }

                    Segment segA, segB;
                    segA = edgeB;
                    segB = edgeA;

                    // both edges as lines of the form ay*x + ax*y = ac
                    float ay = segA.end.e - segA.start.e;
                    float ax = segA.start.d - segA.end.d;
                    float ac = segA.start.d * ay + segA.start.e * ax;
                    float by = segB.end.e - segB.start.e;
                    float bx = segB.start.d - segB.end.d;
                    float bc = segB.start.d * by + segB.start.e * bx;
                    float denom = ay * bx - by * ax;

                    boolean accepted;
                    if(denom == 0) {
                        accepted = false;
                    } else {
                        segA.intersection.d = (bx * ac - ax * bc) / denom;
                        segA.intersection.e = (ay * bc - ac * by) / denom;
                        accepted = true;
                    }

                    if(accepted) {
                        // check if in first segment
                        float dx = segA.end.d - segA.start.d;
                        float dy = segA.end.e - segA.start.e;
                        if(Math.abs(dx) > Math.abs(dy)) {
                            if(segA.intersection.d > segA.start.d && segA.intersection.d > segA.end.d) {
                                accepted = false;
                            } else if(segA.intersection.d < segA.start.d && segA.intersection.d < segA.end.d) {
                                accepted = false;
                            }
                        } else {
                            if(segA.intersection.e > segA.start.e && segA.intersection.e > segA.end.e) {
                                accepted = false;
                            } else if(segA.intersection.e < segA.start.e && segA.intersection.e < segA.end.e) {
                                accepted = false;
                            }
                        }

                        // check if in second segment
                        if(accepted) {
                            dx = segB.end.d - segB.start.d;
                            dy = segB.end.e - segB.start.e;
                            if(Math.abs(dx) > Math.abs(dy)) {
                                if(segA.intersection.d > segB.start.d && segA.intersection.d > segB.end.d) {
                                    accepted = false;
                                } else if(segA.intersection.d < segB.start.d && segA.intersection.d < segB.end.d) {
                                    accepted = false;
                                } else {
                                    hitPoint.set(segA.intersection);
                                }
                            } else {
                                if(segA.intersection.e > segB.start.e && segA.intersection.e > segB.end.e) {
                                    accepted = false;
                                } else if(segA.intersection.e < segB.start.e && segA.intersection.e < segB.end.e) {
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
            edgeVector.set(edgeB.end.d - edgeB.start.d, edgeB.end.e - edgeB.start.e);
            Vector2 p2 = edgeVector;
            float tmp = p2.d;
            p2.d = -p2.e;
            p2.e = tmp;
            // no edges cross: one shape holds the other, back the body out the way it came (up if it stands still)
            if(!crossed) {
                edgeVector.set(b.velocity).scl(-1);
                if(edgeVector.d == 0 && edgeVector.e == 0) edgeVector.e = 1;
            }

            direction.set(edgeVector);
            float len = direction.d*direction.d + direction.e*direction.e;
            if(len != 0 && len != (((0.1f)*(0.1f)))){ float scalar = (float) Math.sqrt(((0.1f)*(0.1f))/len); direction.scl(scalar); }

            // a mostly upward normal pushes out vertically, any other one horizontally
            if(edgeVector.angle() > 45 && edgeVector.angle() < 135) {
                resolved = true;
                direction.d = 0;
                if(direction.e > 0) { b.parent = p; b.setActive(false); }
            } else {
                if(direction.d != 0) direction.e = 0;
                resolved = false;
            }

            if(resolved) {
                float y = -b.velocity.e * b.elasticity;
                b.setVelocityY(y);
            }

            while(p.collidesWith(b)) {
                b.move(direction);
            }
            if(resolved && direction.e > 0 && b.wasActive) {
                b.onOverlap(p);
            }
        } else {
            float dxSum = 0;
            float dySum = 0;
            int iterations = 2000;

            tmpVector.set(b.position);
            direction.set(b.velocity);
            direction.scl(-1);
            direction.nor().scl(tolerance);
            while(true) {
                if(!p.collidesWith(b)) {
                    b.c(b.position.e - direction.e);
                    if(p.collidesWith(b)) {
                        resolved = true;
                    } else {
                        resolved = false;
                    }
                    b.c(b.position.e + direction.e);
                    if(resolved) {
                        b.b(b.position.d - dxSum);

                        float y = -b.velocity.e * b.elasticity;
                        b.setVelocityY(y);
                        b.acceleration.e = 0;

                        if(direction.e > 0) {
                            b.parent = p;
                            b.setActive(false);
                        }
                    } else {
                        b.c(b.position.e - dySum);

                        float x = -b.velocity.d * b.elasticity;
                        b.setVelocityX(x);
                    }

                    if(p.getMaxY() < b.getBottom()) {
                        float x1, x2;

                        if(b.position.d > p.position.d) {
                            x1 = b.getLeft();
                            x2 = p.getMaxX();
                        } else {
                            x1 = p.getLeft();
                            x2 = b.getMaxX();
                        }

                        if(b.wasActive) {
                            b.onOverlap(p);
                        }
                    } else {
                        float y1, y2;
                        y1 = p.getBottom();
                        y2 = b.getMaxY();
                    }

                    break;
                } else {
                    b.move(direction);
                    dxSum += direction.d;
                    dySum += direction.e;
                    if(iterations < 0) {
                        if(b.velocity.e == 0) {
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
