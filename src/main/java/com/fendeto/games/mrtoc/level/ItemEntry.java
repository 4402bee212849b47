/*
 * Pairs a text string with a flag for whether it is visible.
 */
package com.fendeto.games.mrtoc.level;

public final class ItemEntry {
    public boolean visible;
    public String text;

    public ItemEntry(boolean v, String s){
        visible = v;
        text = s;
    }
}
