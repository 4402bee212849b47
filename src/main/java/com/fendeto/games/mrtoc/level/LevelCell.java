/*
 * Mutable holder pairing a tile value with its grid column and row.
 */
package com.fendeto.games.mrtoc.level;

public final class LevelCell {
    public ValueHolder tile;
    public int col;
    public int row;
}
