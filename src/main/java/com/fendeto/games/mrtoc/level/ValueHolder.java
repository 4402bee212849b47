/*
 * A mutable float holder that lets several objects share one value.
 */
package com.fendeto.games.mrtoc.level;

public final class ValueHolder {

	public float value;
}
