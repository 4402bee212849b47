/*
 * Builds scene2d text widgets styled with a given font and color, and fills object pools ahead of
 * use.
 */
package com.bravotix;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextArea;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.utils.Pool;

public final class UiFactory {

	public static Label createLabel(String text, BitmapFont p, Color pc){
		Label.LabelStyle ps;
		ps = new Label.LabelStyle();
		ps.font = p;
		ps.fontColor = pc;
		Label l = new Label(text,ps);
		// Labels are display-only, so touches pass through them.
		l.touchable = Touchable.disabled;
		return l;
	}

	public static TextArea createTextArea(int w, int h, String text, BitmapFont p, Color pc){
		TextField.TextFieldStyle ps;
		ps = new TextField.TextFieldStyle();
		ps.font = p;
		ps.fontColor = pc;
		TextArea l = new TextArea(text,ps);
		l.setSize(w,h);
		// The text area takes no touches either, so it shows text but does not accept input.
		l.touchable = Touchable.disabled;

		return l;
	}

	public static void prefillPool(int amount, Pool pool){
		// All objects are obtained before any is freed, which makes the pool hand out distinct
		// instances; freeing them leaves them for reuse, within the pool's capacity. An amount of
		// 0 does nothing.
		Object[] items = new Object[amount];
		for (int i = 0; i < items.length; i++) {
			items[i] = pool.obtain();
		}
		for (int i = 0; i < items.length; i++) {
			pool.free(items[i]);
		}
	}

}
