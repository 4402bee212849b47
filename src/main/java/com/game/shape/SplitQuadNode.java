package com.game.shape;

/** This is a quad-tree node which selectively splits horizontally or
 * vertically, depending on the node's bounding box. It divides itself
 * into children along the longer axis.
 * <p>Whether this node's children are plain, repetitive QuadTreeNodes is
 * decided by its own dimensions. If the node's
 * width is at least 4x or at most 1/4x its height, its children are split nodes. */
public final class SplitQuadNode extends QuadTreeNode {
	/** If true, this node splits its width in half; otherwise its height. */
	public boolean splitHorizontal;
	/** If true, this node's children are plain QuadTreeNodes. */
	private boolean plainChildren;
	
	public SplitQuadNode (int level, float x, float y, float width, float height) {
		super(level, x, y, width, height);
	}

	@Override
	protected final void allocateChildren () {
		// For example, 400 x 100 has ratio 4 and gets split children. 300 x 100 gets plain
		// children.
		if (bounds.width / bounds.height >=4 || bounds.width / bounds.height <= 0.25f) {
			children = new SplitQuadNode[2];
			plainChildren = false;
		}
		// children could be plain nodes
		else {
			children = new QuadTreeNode[2];
			plainChildren = true;
		}
	}

	@Override
	protected final void split () {
		// Existing children are reused, and the node is marked divided either way.
		if (children[0] == null) {
			if (!plainChildren) {
				// Square nodes split along their height.
				if (bounds.width > bounds.height) {
					splitHorizontal = true;
					children[0] = new SplitQuadNode(level+1, bounds.x, bounds.y, bounds.width/2f, bounds.height);
					children[1] = new SplitQuadNode(level+1, bounds.x + bounds.width/2f, bounds.y, bounds.width/2f, bounds.height);
				} else {
					splitHorizontal = false;
					children[0] = new SplitQuadNode(level+1, bounds.x, bounds.y, bounds.width, bounds.height/2f);
					children[1] = new SplitQuadNode(level+1, bounds.x, bounds.y + bounds.height/2f, bounds.width, bounds.height/2f);
				}
			} else {
				if (bounds.width > bounds.height) {
					splitHorizontal = true;
					children[0] = new QuadTreeNode(level+1, bounds.x, bounds.y, bounds.width/2f, bounds.height);
					children[1] = new QuadTreeNode(level+1, bounds.x + bounds.width/2f, bounds.y, bounds.width/2f, bounds.height);
				} else {
					children[0] = new QuadTreeNode(level+1, bounds.x, bounds.y, bounds.width, bounds.height/2f);
					children[1] = new QuadTreeNode(level+1, bounds.x, bounds.y + bounds.height/2f, bounds.width, bounds.height/2f);
				}
			}
		}
		divided = true;
	}

	@Override
	protected final int getIndex (GameObject objb) {
		// -1: object spans both child quadrants (or the node isn't divided), it's in the parent's territory
		int index = -1;

		if (divided) {
			boolean bottom = false;
			boolean top = false;
			boolean left = false;
			boolean right = false;

			if (splitHorizontal) {
				float splitX = bounds.x + bounds.width / 2;

				// object is in left region of this node
				if (objb.getRight() < splitX) {
					left = true;
				}
				// object is in right region of this node
				else if (objb.getLeft() > splitX) {
					right = true;
				}

			} else {
				float splitY = bounds.y + bounds.height / 2;

				// object is in lower region of this node
				if (objb.getTop() < splitY) {
					bottom = true;
				}
				// object is in upper region of this node
				else if (objb.getBottom() > splitY) {
					top = true;
				}
			}

			// move left or down
			if (left || bottom) {
				index = 0;
			}
			// move right or up
			else if (right || top) {
				index = 1;
			}
		}

		return index;
	}
}
