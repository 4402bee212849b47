/*
 * Finds a path over a weighted grid with an A*-style search that reuses one PathNode per cell.
 * setGrid loads cell weights; findPath repeatedly expands the open node with the lowest total
 * cost, and relaxWithCost scores its neighbours into the shared changed list, which is merged into
 * the open set after each expansion. Orthogonal steps cost the weight of the entered cell, and
 * diagonal steps cost the hypotenuse of the two side cells' weights from cachedDistance. The
 * search stops when the goal joins the open set, when the open set empties or when the step budget
 * runs out, and it returns the path as a flat array of x,y pairs.
 */
package com.bravotix.path;

import com.badlogic.gdx.utils.Array;

public final class PathFinder {
    private final Array<PathNode> openSet = new Array<PathNode>();
    /**
     * Nodes first reached during the current expansion; relaxWithCost fills it and findPath
     * appends it to openSet once all neighbours are scored.
     */
    protected final Array<PathNode> changed = new Array<PathNode>();
    private final Array<PathNode> closed = new Array<PathNode>();
    private final Array<PathNode> path = new Array<PathNode>();
    /**
     * Expansion budget for each findPath call; useShortSearch lowers it for all later searches.
     */
    private int maxSteps = 10000;
    private boolean diagonal = true;
    /**
     * Indexed [y][x], like the grid given to setGrid.
     */
    private PathNode[][] nodes;

    //blocked directions per cell, checked when moving between cells
    private int[][] directions;
	/**
	 * Cache of hypotenuse lengths for side weights below 10, indexed [w][h]; 0 marks an empty
	 * slot.
	 */
	private float[][] costs;

    /**
     * sets the value grid,
     * -1: not traversable,
     * 0 or more: cost of entering the cell
     */
    public final void setGrid(int[][] grid){
        // Nodes are reused when the row count and the first row's length match; rows are assumed
        // to be equally long.
        if(nodes == null || nodes.length != grid.length || nodes[0].length != grid[0].length){
            nodes = new PathNode[grid.length][grid[0].length];
            for (int y = 0; y < grid.length; y++) {
                for (int x = 0; x < grid[y].length; x++) {
                    nodes[y][x] = new PathNode(x,y,grid[y][x]);
                }
            }
        } else {
            resetNodes();
            for (int y = 0; y < grid.length; y++) {
                for (int x = 0; x < grid[y].length; x++) {
                    nodes[y][x].weight = grid[y][x];
                }
            }
        }
	    // The distance cache is rebuilt empty on every call.
	    costs = new float[10][10];
	    for (int y = 0; y < costs.length; y++) {
		    for (int x = 0; x < costs[0].length; x++){
			    costs[y][x] = 0;
		    }
	    }

    }

    /**
     * use it if you are already near the goal, so it wont search the whole grid
     */
    public final void useShortSearch(){
        // The lower limit stays in place for all later findPath calls.
        this.maxSteps = 200;
    }

    public final int[] findPath(int origX, int origY, int goalX, int goalY) {
        PathNode goal = nodeAt(goalX, goalY);
        boolean pathFound = false;
        resetNodes();
        openSet.clear();
        closed.clear();
        path.clear();
        changed.clear();
        // The origin is indexed directly, so an out-of-range origin throws, and its weight is not
        // checked.
        PathNode source = nodes[origY][origX];
        source.pathCost = 0f;
        source.heuristicCost = Math.abs((goalX - source.x)) + Math.abs((goalY - source.y));
        // Marking the origin closed stops any neighbour from re-parenting it, while its place in
        // openSet makes it the first node expanded.
        source.closed = true;
        source.open = true;
        openSet.add(source);
        //already at the goal: the path is empty
        if (source == goal) {
            // The goal equals the origin, so backtracking stops at once and an empty array is
            // returned, not null.
            closed.add(goal);
            pathFound = true;
        }
        int i = maxSteps;
        while (!pathFound) {
            PathNode smallest = null;
            // A linear scan for the lowest totalCost; with <=, ties go to the later entry in
            // openSet.
            for (PathNode n : openSet) {
                if (smallest == null) {
                    smallest = n;
                } else {

                    if (n.totalCost() <= smallest.totalCost()) {
                        smallest = n;
                    }
                }
            }
            PathNode node = smallest;
            // add the node to the close set
            closed.add(node);
            node.closed = true;

            //refresh changed
            changed.clear();
            node.open = false;
            //remove the node from the open set
            openSet.removeValue(node, true);

            //considering the neighbours
            PathNode toScore = nodeAt(node.x, node.y + 1);
            if (toScore != null) relax(node, toScore, goalX, goalY);
            toScore = nodeAt(node.x + 1, node.y);
            if (toScore != null) relax(node, toScore, goalX, goalY);
            if (diagonal) {
                //avoid corners
                PathNode nv1 = nodeAt(node.x, node.y + 1);
                PathNode nv2 = nodeAt(node.x + 1, node.y);
                // A diagonal is tried only when both orthogonal side cells are in bounds and not
                // negative, so paths never cut a blocked corner. Its cost comes from the side
                // weights, e.g. 1 and 1 give 1.414 and 3 and 4 give 5.
                if (nv1 != null && nv2 != null) {
                    toScore = nodeAt(node.x + 1, node.y + 1);
                    if (toScore != null)
                        relaxWithCost(node, toScore, goalX, goalY, cachedDistance(nv1.weight, nv2.weight));
                }
            }
            toScore = nodeAt(node.x, node.y - 1);
            if (toScore != null) relax(node, toScore, goalX, goalY);
            if (diagonal) {
                //avoid corners
                PathNode nv1 = nodeAt(node.x, node.y - 1);
                PathNode nv2 = nodeAt(node.x + 1, node.y);
                if (nv1 != null && nv2 != null) {
                    toScore = nodeAt(node.x + 1, node.y - 1);
                    if (toScore != null)
                        relaxWithCost(node, toScore, goalX, goalY, cachedDistance(nv1.weight, nv2.weight));
                }
            }
            toScore = nodeAt(node.x - 1, node.y);
            if (toScore != null) relax(node, toScore, goalX, goalY);
            if (diagonal) {
                //avoid corners
                PathNode nv1 = nodeAt(node.x, node.y + 1);
                PathNode nv2 = nodeAt(node.x - 1, node.y);
                if (nv1 != null && nv2 != null) {
                    toScore = nodeAt(node.x - 1, node.y + 1);
                    if (toScore != null)
                        relaxWithCost(node, toScore, goalX, goalY, cachedDistance(nv1.weight, nv2.weight));
                }
                nv1 = nodeAt(node.x, node.y - 1);
                nv2 = nodeAt(node.x - 1, node.y);
                if (nv1 != null && nv2 != null) {
                    toScore = nodeAt(node.x - 1, node.y - 1);
                    if (toScore != null)
                        relaxWithCost(node, toScore, goalX, goalY, cachedDistance(nv1.weight, nv2.weight));
                }
            }
            if (changed.size > 0) {
                this.openSet.addAll(changed);
            }

            if (this.openSet.size == 0) {
                break;
            }

            //if goal is already in the list
            if(this.openSet.contains(goal, true)) {
                closed.add(goal);
                pathFound = true;
            }

            //this will finish the search any way
            if (i-- < 0) {
                break;
            }
        }

        if (pathFound) {
            PathNode curr = closed.get(closed.size - 1);
            // Backtracks from the goal through the parent links; the origin has no parent, so it
            // is left out of the result.
            while (curr.parent != null) {
                path.add(curr);
                curr = curr.parent;
            }

            path.reverse();

            // The result holds x,y pairs from the first step to the goal, e.g. origin (0,0) then
            // (1,0) then (1,1) gives [1, 0, 1, 1].
            int[] result = new int[path.size * 2];
            for (int i1 = 0; i1 < path.size; i1++) {
                result[i1 * 2] = path.get(i1).x;
                result[i1 * 2 + 1] = path.get(i1).y;
            }
            return result;
        } else {
            return null;
        }
    }

    //resets all nodes to its default values
    private void resetNodes() {
        for (int y = 0; y < nodes.length; y++) {
            for (int x = 0; x < nodes[0].length; x++) {
                nodes[y][x].reset();
            }
        }
    }

    //gets the hypotenuse for two integer sides, cached for small values
    private float cachedDistance(int w, int h) {
	    // Only side lengths below 10 are cached; larger ones are computed every time. Both index
	    // orders are checked, so (3,4) and (4,3) share one entry.
	    if (w < costs.length && h < costs.length) {
            if(costs[w][h] != 0) {
			    return costs[w][h];
		    } else {
			    if(costs[h][w] != 0) {
				    return costs[h][w];
			    } else {
				    costs[w][h] = (float) Math.sqrt(w * w + h * h);
				    return costs[w][h];
			    }
		    }
	    } else {
		    return (float) Math.sqrt(w * w + h * h);
	    }
    }


    /**
     * An orthogonal step costs the weight of the cell being entered.
     */
    private void relax(PathNode node, PathNode startNode, int goalX, int goalY) {
        this.relaxWithCost(node, startNode, goalX, goalY, startNode.weight);
    }

    /**
     * updates startNode when reaching it from prime with the given step cost is allowed and cheaper
     */
    private void relaxWithCost(PathNode prime, PathNode startNode, int goalX, int goalY, float distance) {
        boolean changed = false;
        float score = prime.pathCost + distance;
        // Manhattan distance to the goal, e.g. node (2,3) and goal (5,1) give 3 + 2 = 5.
        float heuristic = Math.abs((goalX - startNode.x)) + Math.abs((goalY - startNode.y));
        boolean allowed = true;
        //if there are directions
        if (directions != null) {
            int direction1 = directions[prime.y][prime.x];
            int direction2 = directions[startNode.y][startNode.x];

            if (startNode.x > prime.x) {
                if (direction1 == 4) {
                    allowed = false;
                } else if (direction2 == 4) {
                    allowed = false;
                }
            }
            if (startNode.x < prime.x) {
                if (direction1 == 2) {
                    allowed = false;
                } else if (direction2 == 2) {
                    allowed = false;
                }
            }
            if (startNode.y > prime.y) {
                if (direction1 == 3) {
                    allowed = false;
                } else if (direction2 == 3) {
                    allowed = false;
                }

            }

            if (startNode.y < prime.y) {
                if (direction1 == 1) {
                    allowed = false;
                } else if (direction2 == 1) {
                    allowed = false;
                }
            }
        }

        if (allowed) {
            // node is not closed yet
            if (!startNode.closed) {
                // score for this node is not found
                if (!startNode.open) {
                    startNode.parent = prime;
                    startNode.pathCost = score;
                    startNode.heuristicCost = heuristic;

                    changed = true;
                } else {
                    // A node that is already open is updated in place only when the new route is
                    // cheaper; it stays in openSet and is not added again.
                    if (startNode.totalCost() > (score + heuristic)) {
                        startNode.parent = prime;
                        startNode.pathCost = score;
                        startNode.heuristicCost = heuristic;

                    }
                }
            }
            if (changed) {
                startNode.open = true;
                this.changed.add(startNode);
            }
        }
    }

    private PathNode nodeAt(int x, int y) {
        //selects a node if the node is inside the grid boundaries and the node weight is not negative
        if (y < 0 || y >= nodes.length || x < 0 || x >= nodes[0].length ||
                nodes[y][x].weight < 0) {
            return null;
        }
        return nodes[y][x];
    }
}
