/*
 * Runs a 2D game world on a screen. It keeps the actor list, a body solver, and either a quadtree
 * or a pairwise loop for overlap tests, and reports overlaps to subclasses through onCollide.
 * Queued additions, removals and body detaches are applied at fixed points inside render. Each
 * render clamps the delta, draws, derives the camera view rectangle and applies queued list
 * changes. While slow motion is active it then updates only the overlay; otherwise it updates the
 * camera, stages, solver and each awake actor, then tests collisions. disableActors and reset
 * freeze and unfreeze every actor and body.
 */
package com.game.shape;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.bravotix.BaseScreen;
import com.bravotix.UiFactory;

public abstract class SceneStage extends BaseScreen {
    public static boolean debug = false;
    /**
     * Collision candidates: objects that were not destroyed when added. They feed the quadtree
     * rebuild and the pairwise loop.
     */
    private final Array<GameObject> contacts = new Array<>();
    /**
     * Objects that were not frozen when added; passed to the solver each frame.
     */
    private final Array<GameObject> prevContacts = new Array<>();
    public CameraController cameraController;
    /**
     * Acceleration per second, scaled by each actor's massFactor: with delta 0.016 and massFactor
     * 1, the y velocity drops by 16 per frame.
     */
    public Vector2 gravity = new Vector2(0, -1000);
    /**
     * Scratch vectors reused by hasClearPath.
     */
    protected Vector2 probe = new Vector2(), step = new Vector2();
    /**
     * Frames skipped between collision passes: 2 runs collisions on one frame in three, and 0 runs
     * them every frame.
     */
    public int cooldownFrames = 0;
    /**
     * Frames between quadtree rebuilds, set to 30 by createSpatialIndex.
     */
    private int resetFrames;
    private QuadTreeNode spatialIndex;
    /**
     * Counts down to the next rebuild, and setting it to 0 forces a rebuild on the next frame.
     * Because it starts at 0, the first render after createSpatialIndex builds the tree.
     */
    private int countdown;
    private Group worldHandler;
    private Array<GameObject> toAdd = new Array<>();
    private int frameDelay = 0;
    private boolean collisionEnabled = true;
    private final Rectangle viewBounds = new Rectangle();
    private Array<GameObject> queryResults = new Array<>();
    private final Array<GameObject> actors = new Array<>();
    private Array<GameObject> toRemove = new Array<>();
    private Array<GameObject> toDetach = new Array<>();
    ContactSolver physicsBodies = new ContactSolver(this);

    {
        // This block runs after the field initializers above it, so actors and physicsBodies
        // already exist when reset walks them. The event pool is emptied and refilled with five
        // objects for each new stage.
        GameObject.eventPool.freeObjects.clear();
        UiFactory.prefillPool(5, GameObject.eventPool);
        reset();
    }

    private float slowMoTimer = -1f;
    private boolean resetPending = false;

    @Override
    public final void setupCamera() {
        super.setupCamera();
        cameraController = new CameraController(camera);
    }

    /**
     * A width-to-height ratio of at least 2 or at most 0.5 picks SplitQuadNode. For example, 4000
     * by 1000 gives 4 and splits, while 1000 by 1000 gives 1 and uses a plain QuadTreeNode.
     */
    public final void createSpatialIndex(float w, float h) {
        if (w / h >= 2 || w / h <= .5f) {
            spatialIndex = new SplitQuadNode(0, 0f, 0f, w, h);
        } else spatialIndex =new QuadTreeNode(0, 0f, 0f, w, h);
        resetFrames = 30;
    }

    public void onLoad(String id) {
    }

    private String pendingName;

    public final Array<GameObject> getActors() {
        return actors;
    }

    @Override
    public void releaseBatch() {
        super.releaseBatch();
        GameObject.eventPool.freeObjects.clear();
        for(GameObject o : actors) o.disposeTexture();
        if (spatialIndex != null) spatialIndex.destroy();
    }



    /**
     * Float.MAX_VALUE keeps render in its slow-motion branch until reset is called, because
     * subtracting frame deltas never brings it to zero. The pending name is dropped, so reset then
     * loads nothing.
     */
    public final void disableActors() {
        pendingName = null;
        slowMoTimer = Float.MAX_VALUE;
        for (GameObject q : actors) q.timeFrozen = true;
        for (GameObject q : physicsBodies.bodies) q.timeFrozen = true;
    }
    /**
     * Calls onLoad with the pending name, if there is one, before clearing it, then unfreezes
     * every actor and body.
     */
    public final void reset() {
        slowMoTimer = -1f;
        if (pendingName != null) onLoad(pendingName);
        pendingName = null;
        resetPending = false;
        for (GameObject q : actors) q.timeFrozen = false;
        for (GameObject q : physicsBodies.bodies) q.timeFrozen = false;
    }

    /**
     * Also true after disableActors, whose timer does not run out by itself.
     */
    public final boolean isSlowMotion() {
        return slowMoTimer > 0;
    }

    // Marches from obj towards target in 32-unit steps until a body blocks the way or the target is reached.
    public final boolean hasClearPath(GameObject obj, GameObject target) {
        // The start point is tested before the first step, and the target counts as reached within
        // about 35 units (squared 1228.8). The counter grows by 32 per step and stops once it
        // passes 1000, so at most 33 steps, about 1056 units, are tried before false.
        Vector2 start = obj.position, end = target.position;
        probe.set(start);
        step.x = end.x - start.x;
        step.y = end.y - start.y;
        step.nor().scl(32);
        for (int i = 0; ; i += 32) {
            if (physicsBodies.containsPoint(probe.x, probe.y)) return false;
            probe.x += step.x;
            probe.y += step.y;
            if (Vector2.dst2(probe.x, probe.y, end.x, end.y) < 1228.8f)
                return true;
            if (i > 1000) break;
        }
        return false;
    }

    /**
     * Walks down from yy in steps of amount, testing one unit below each point, and returns the
     * distance walked before the first body. With amount 8 and times 40, a hit on the third test
     * returns 16, and no hit returns times. amount must be positive or the loop never ends.
     */
    public final int findFreeY(float xx, float yy, int amount, int times) {
        for (int i = 0; i < times; i += amount) {
            if (physicsBodies.containsPoint(xx, yy - 1)) {
                times = i;
                break;
            }
            yy -= amount;
        }
        return times;
    }

    @Override
    public void preUpdate(float delta) {
    }

    // Clears the object's gravity flag when it lies outside the view; false once it is farther out than its margin allows.
    public static boolean isInsideView(GameObject q, Rectangle viewBounds) {
        q.inView = true;
        // Each side's gap is compared with the view size times updateRangeFactor. With a view 800
        // wide and factor 0.5, an object 300 past the right edge is out of view but still returns
        // true, while 500 past returns false.
        float diff = q.getLeft() - (viewBounds.x + viewBounds.width);
        if (diff > 0) {
            q.inView = false;
            if (diff > viewBounds.width * q.updateRangeFactor) return false;
        }

        diff = viewBounds.x - q.getRight();
        if (diff > 0) {
            q.inView = false;
            if (diff > viewBounds.width * q.updateRangeFactor) return false;
        }
        diff = q.getBottom() - (viewBounds.y + viewBounds.height);
        if (diff > 0) {
            q.inView = false;
            if (diff > viewBounds.height * q.updateRangeFactor) return false;
        }
        diff = viewBounds.y - q.getTop();
        if (diff > 0) {
            q.inView = false;
            if (diff > viewBounds.height * q.updateRangeFactor) return false;
        }
        return true;
    }

    @Override
    public final void drawMainStage() {
        super.drawMainStage();
    }

    @Override
    public final void render(float rawDelta) {
        // Long frames are capped, so a 0.25 second hitch steps the world by only 0.1.
        float delta = rawDelta > .1f ? .1f : rawDelta;
        drawStages();
        // The view rectangle is the zoomed viewport centred on the camera: viewport 800, zoom 2
        // and camera x 1000 give a width of 1600 starting at x 200.
        viewBounds.width = cameraController.camera.viewportWidth * cameraController.camera.zoom;
        viewBounds.height = cameraController.camera.viewportHeight * cameraController.camera.zoom;
        viewBounds.x = cameraController.camera.position.x - cameraController.camera.viewportWidth * cameraController.camera.zoom / 2;
        viewBounds.y = cameraController.camera.position.y - cameraController.camera.viewportHeight * cameraController.camera.zoom / 2;

        int i = 0;
        GameObject temp = null;
        // Applies queueForAdd requests. Only contacts and prevContacts change, following the
        // object's current destroyed and frozen flags; actors and the scene graph are left alone.
        if (toAdd.size > 0) {
            for (i = 0; i < toAdd.size; i++) {
                temp = toAdd.get(i);
                if (temp.destroyed) contacts.removeValue(temp, true);
                else if (!contacts.contains(temp, true)) contacts.add(temp);

                if (temp.frozen) prevContacts.removeValue(temp, true);
                else if (!prevContacts.contains(temp, true)) prevContacts.add(temp);
            }
            toAdd.clear();
        }

        // Finishes removals requested through remove, dropping each object from every list and
        // clearing its world.
        if ((i = toRemove.size) != 0) {
            for (int j = 0; j < i; j++) {
                temp = toRemove.get(j);
                actors.removeValue(temp, true);
                temp.world = null;
                contacts.removeValue(temp, true);
                prevContacts.removeValue(temp, true);
            }
            toRemove.clear();
        }

        updateText(delta);

        // While slow motion runs, only text and the overlay stage update. The early return also
        // skips queued detaches and the collision frame counter.
        if (slowMoTimer > 0) {
            slowMoTimer -= delta;
            if (slowMoTimer <= 0) reset();
            if (!resetPending) overlayStage.act(delta);
            return;
        }

        preUpdate(delta);
        cameraController.update(delta);
        mainStage.act(delta);
        overlayStage.act(delta);

        i = actors.size;
        float deltaVx, deltaVy;
        GameObject q;
        // Rebuilds the tree from contacts when the countdown runs out, then waits resetFrames
        // frames before the next rebuild.
        if (spatialIndex != null) {
            countdown--;
            if (countdown <= 0) {
                spatialIndex.clear();
                for (int j = 0; j < contacts.size; j++) spatialIndex.insert(contacts.get(j));
                countdown = resetFrames;
            }
        }
        physicsBodies.solve(delta, prevContacts, viewBounds);
        for (int j = 0; j < i; j++) {
            q = actors.get(j);
            // Sleeping actors get no update and no collision test.
            if (!q.awake) continue;
            q.cullAgainst(viewBounds);
            // Actors beyond their update margin are marked highlighted and only tick and refresh
            // neighbours, skipping gravity, motion and collisions.
            if (!isInsideView(q, viewBounds)) {
                q.highlighted = true;
                q.onTick(delta);
                if (q.needsRequery) q.updateNeighbors();
                continue;
            } else q.highlighted = false;
            if (!q.ignoresGravity) {
                Vector2 tmp = this.gravity;
                deltaVx = tmp.x * delta * q.massFactor;
                deltaVy = tmp.y * delta * q.massFactor;
                q.velocity.x += deltaVx;
                q.velocity.y += deltaVy;
            }

            q.checkNeighbors();
            q.onStep(delta);
            q.updateMotion(delta);

            // Locked actors only report overlaps with bodies, and other non-frozen actors go
            // through resolveBody. Frozen actors that are not locked do neither.
            if (!q.frozen) {
                if (q.locked) notifyOverlaps(q);
                else physicsBodies.resolveBody(q);
            } else if (q.locked) notifyOverlaps(q);
            // Actors without a parent, and frames without a collision pass, skip the tree query.
            if (q.parent != null && collisionEnabled) {
                if (spatialIndex != null && !q.destroyed && q.awake && !q.highlighted) {
                    queryResults.clear();
                    spatialIndex.retrieve(queryResults, q);
                    for (int z = 0; z < queryResults.size; z++) {
                        temp = queryResults.get(z);
                        if (q == temp || !temp.awake || temp.parent == null) continue;
                        if (q.destroyed || temp.destroyed) continue;
                        if (q.collidesWith(temp)) {
                            this.onCollide(q, temp, delta);
                            // If either side leaves its parent inside onCollide, the tree is
                            // rebuilt on the next frame.
                            if (q.parent == null || temp.parent == null) countdown = 0;
                        }
                    }
                }
            }
        }

        // Without a tree, each unordered pair of contacts is tested once, except pairs where both
        // sides lie far outside the view.
        if (spatialIndex == null && collisionEnabled) {
            i = contacts.size;
            for (int j = 0; j < i; j++) {
                q = contacts.get(j);
                if (!q.awake) continue;
                Array<GameObject> queryResults = contacts;
                for (int z = j + 1; z < queryResults.size; z++) {
                    temp = queryResults.get(z);
                    if (q.highlighted && temp.highlighted) continue;

                    if (!temp.awake) continue;
                    if (q.destroyed || temp.destroyed) {
                        continue;
                    }

                    if (q.collidesWith(temp)) this.onCollide(q, temp, delta);

                }
            }
        }

        // Removes each body from the scene graph and from the solver's bodies and skipped arrays
        // at the same index. Afterwards every actor is marked to refresh its neighbours.
        if ((i = toDetach.size) != 0) {
            for (int j = 0; j < i; j++) {
                ContactSolver solver = this.physicsBodies;
                GameObject body = toDetach.get(j);
                body.remove();
                int index = solver.bodies.indexOf(body, true);
                if (index != -1) {
                    solver.bodies.removeIndex(index);
                    solver.skipped.removeIndex(index);
                }
                toDetach.get(j).world = null;
            }
            toDetach.clear();
            markAllDirty();
        }

        // Decides whether the next frame runs collisions, counting down from cooldownFrames.
        frameDelay--;
        if (frameDelay < 0) {
            frameDelay = cooldownFrames;
            collisionEnabled = true;
        } else collisionEnabled = false;
    }

    private void notifyOverlaps(GameObject q) {
        // Uses the actor's nearby list when it holds anything, otherwise every solver body;
        // overlaps are reported with a delta of 0.
        Array<GameObject> temp = q.nearby.size > 0 ? q.nearby : physicsBodies.bodies;
        int count = temp.size;
        GameObject z;
        for (int o = 0; o < count; o++) {
            if ((z = temp.get(o)).collidesWith(q)) this.onCollide(q, z, 0);
        }
    }

    public void onCollide(GameObject q1, GameObject q2, float delta) {
    }

    public final void attachTo(GameObject parent, GameObject obj) {
        addInternal(obj, parent);
    }

    public final void add(GameObject q) {
        addInternal(q, null);
    }

    /**
     * Cancels a pending removal and adds the object to actors once. It goes onto the stage before
     * parent in child order when a parent is given, otherwise at the end. It then joins
     * prevContacts unless frozen and contacts unless destroyed, and growing contacts forces a tree
     * rebuild.
     */
    private void addInternal(GameObject q, GameObject parent) {
        if (toRemove.contains(q, true)) toRemove.removeValue(q, true);

        if (!actors.contains(q, true)) actors.add(q);

        if (worldHandler == null) {
            if (parent != null) mainStage.root.addActorBefore(parent, q);
            else mainStage.addActor(q);
        } else {
            worldHandler.addActor(q);
            if (parent != null) worldHandler.addActorBefore(parent, q);
            else worldHandler.addActor(q);
        }

        q.world = this;
        if (!q.frozen) q.needsRequery = true;

        if (!q.frozen && !prevContacts.contains(q, true)) {
            prevContacts.add(q);
            q.needsRequery = true;
        }

        if (!q.destroyed && !contacts.contains(q, true)) {
            contacts.add(q);
            if (spatialIndex != null) countdown = 0;
        }
    }

    /**
     * Moves the object to the given child index within the parent it received in addInternal.
     */
    public final void addAt(int index, GameObject q) {
        addInternal(q, null);
        q.parent.addActorAt(index, q);
    }

    /**
     * The object leaves its parent at once, so collision checks skip it, but list removal waits
     * for the next render.
     */
    public final void remove(GameObject q) {
        if (!toRemove.contains(q, true)) {
            toRemove.add(q);
            q.inView = false;
        }
        if (q.parent != null) q.remove();
    }

    /**
     * bodies and skipped are parallel arrays, so each body's flag is appended at the same index,
     * and detaching removes both together.
     */
    public final void addBody(GameObject body, boolean static_) {
        ContactSolver c = this.physicsBodies;
        c.bodies.add(body);
        c.world.addToMainStage(body);
        c.skipped.add(static_);
        body.world = this;
        markAllDirty();
    }

    public final void detachLater(GameObject q) {
        toDetach.add(q);
    }

    private void markAllDirty() {
        for (int i = 0; i < actors.size; i++) actors.get(i).needsRequery = true;
    }

    public static float distanceSquared(float x1, float y1, float x2, float y2) {
        return (x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1);
    }

    /**
     * The object is not added to actors or the scene graph here; only contacts and prevContacts
     * change, on the next render.
     */
    public final void queueForAdd(GameObject q) {
        toAdd.add(q);
    }
}
