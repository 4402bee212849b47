package com.bravotix;

import com.badlogic.gdx.g.a.b.ab;
import com.badlogic.gdx.g.a.b.h;
import com.badlogic.gdx.g.a.b.i;
import com.badlogic.gdx.g.a.b.q;
import com.badlogic.gdx.g.a.k;
import com.badlogic.gdx.graphics.b_2;
import com.badlogic.gdx.graphics.g2d.b;
import com.badlogic.gdx.utils.Pool;

public final class UiFactory {

	public static h createLabel(String text, b p, b_2 pc){
		i ps;
		ps = new i();
		ps.a = p;
		ps.b = pc;
		h l = new h(text,ps);
		l.e_3 = k.b;
		return l;
	}

	public static q createButton(int w, int h, String text, b p, b_2 pc){
		ab ps;
		ps = new ab();
		ps.a = p;
		ps.b = pc;
		q l = new q(text,ps);
		l.c(w,h);
		l.e_3 = k.b;

		return l;
	}

	public static void prefillPool(int amount, Pool pool){
		Object[] items = new Object[amount];
		for (int i = 0; i < items.length; i++) {
			items[i] = pool.b();
		}
		for (int i = 0; i < items.length; i++) {
			pool.a(items[i]);
		}
	}

}
