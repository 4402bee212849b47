/*
 * Holds one grid cell's search state for PathFinder: its position, its entry weight, the cost so
 * far, the heuristic estimate, the parent link and the open and closed flags.
 */
package com.bravotix.path;

public final class PathNode {

    public boolean open;
    public boolean closed;
    public PathNode parent;
    public float heuristicCost;
    public float pathCost;
    public int x;
    public int y;
    public int weight;

    public PathNode(int x, int y, int weight) {
        this.weight = weight;
        this.x = x;
        this.y = y;
        reset();
    }

    public final float totalCost(){
        return  heuristicCost+pathCost;
    }

    public final void reset(){
        parent = null;
	    // Unvisited nodes hold Float.MAX_VALUE costs, so their totalCost overflows to infinity and
	    // any real score beats them.
	    heuristicCost =  Float.MAX_VALUE;
        pathCost = Float.MAX_VALUE;
        open = false;
        closed = false;
    }

    @Override
    public final String toString() {
        return "x:"+x+" ,y:"+y+", v:"+ pathCost +", h: "+ heuristicCost +", total: "+(totalCost());
    }
}
