/*
 * A spatial index that splits its rectangle into four quadrants once a node holds more than
 * maxObjects objects, while the node's level is below maxLevels. Objects that fit wholly inside a
 * quadrant move down into it, and objects crossing a midline stay in the parent; retrieve then
 * gathers the objects that a given object could overlap. clear keeps child nodes allocated so a
 * later split reuses them, whereas destroy discards them.
 */
package com.game.shape;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

public class QuadTreeNode {
    protected final int level;
    protected int maxObjects = 5;
    protected int maxLevels = 5;

    public boolean divided = false;

    private final Array<GameObject> objects;
    protected final Rectangle bounds;
    protected QuadTreeNode[] children;

    public QuadTreeNode(int pLevel, float pX, float pY, float pWidth, float pHeight) {
        objects = new Array<>();
        bounds = new Rectangle(pX, pY, pWidth, pHeight);
        this.level = pLevel;
        allocateChildren();
    }

    protected void allocateChildren() {
        children = new QuadTreeNode[4];
    }

    public final void clear() {
        objects.clear();

        for(int i = 0; i < children.length; i++) {
            if(children[i] != null) {
                children[i].clear();
            }
        }

        divided = false;
    }

    protected void split() {
        int subWidth, subHeight;

        if(children[0] == null) {
            subWidth = (int) (bounds.width / 2);
            subHeight = (int) (bounds.height / 2);
            float x = bounds.x;
            float y = bounds.y;
            // Child 0 is upper-right, 1 upper-left, 2 lower-left and 3 lower-right, with upper
            // meaning larger y; sizes and origin are truncated to whole units, e.g. width 101 at x
            // 0.5 gives children 50 wide at x 0 and x 50.
            children[0] = new QuadTreeNode(level + 1, (int) x + subWidth, (int) y + subHeight, subWidth, subHeight);
            children[1] = new QuadTreeNode(level + 1, (int) x, (int) y + subHeight, subWidth, subHeight);
            children[2] = new QuadTreeNode(level + 1, (int) x, (int) y, subWidth, subHeight);
            children[3] = new QuadTreeNode(level + 1, (int) x + subWidth, (int) y, subWidth, subHeight);
        }

        divided = true;
    }

    /**
     * Returns the quadrant that wholly holds e, or -1 when the node is undivided or e touches or
     * crosses a midline, since the comparisons are strict.
     */
    protected int getIndex(GameObject e) {
        int index = -1;

        if(divided) {
            boolean oX;
            boolean oY;
            float verticalMidPoint = bounds.x + bounds.width / 2;
            float horizontalMidPoint = bounds.y + bounds.height / 2;

            // oY means e is entirely in the upper half, and oX means it is entirely in the lower
            // half.
            oY = e.getBottom() > horizontalMidPoint;
            oX = e.getMaxY() < horizontalMidPoint;

            if(e.getMaxX() < verticalMidPoint) {
                if(oY) {
                    index = 1;
                } else if(oX) {
                    index = 2;
                }
            } else if(e.getLeft() > verticalMidPoint) {
                if(oY) {
                    index = 0;
                } else if(oX) {
                    index = 3;
                }
            }
        }

        return index;
    }

    public final void insert(GameObject e) {
        QuadTreeNode n = this;

        while(n.divided) {
            int index = n.getIndex(e);

            if(index != -1) {
                n = n.children[index];
                continue;
            }
            break;
        }

        n.objects.add(e);

        // Once past capacity and below the depth limit, objects that now fit a child are moved
        // down; i only advances past objects that stay, because removeIndex shifts the rest left.
        if(n.objects.size > n.maxObjects && n.level < n.maxLevels) {
            if(!n.divided) {
                n.split();
            }

            int i = 0;
            while(i < n.objects.size) {
                int index = n.getIndex(n.objects.get(i));

                if(index != -1) {
                    n.children[index].insert(n.objects.removeIndex(i));
                } else {
                    i++;
                }
            }
        }
    }

    /**
     * Descends only into the child that holds e, or into every child when e straddles a midline,
     * and always appends this node's own objects, so the result may hold objects that do not
     * overlap e. returnE is appended to, not cleared.
     */
    public final Array<GameObject> retrieve(Array<GameObject> returnE, GameObject e) {
        int index = getIndex(e);

        if(index != -1) {
            children[index].retrieve(returnE, e);
        } else if(divided) {
            for(int i = 0; i < children.length; i++) {
                children[i].retrieve(returnE, e);
            }
        }

        returnE.addAll(objects);
        return returnE;
    }

    /**
     * Children are nulled, so a later split builds new nodes.
     */
    public final void destroy() {
        clear();
        for(int i = 0; i < children.length; i++) {
            if(children[i] != null) {
                children[i].destroy();
                children[i] = null;
            }
        }
    }
}
