/*
 * Holds one path query's grid start and end cells and its owning navigator.
 */
package com.fendeto.games.mrtoc.level;

final class PathRequest {
	int startX;
	int startY;
	int endX;
	int endY;
	
	final Navigator owner;
	
	PathRequest(Navigator owner) {
		this.owner = owner;		
	}
}
