package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.g.a.b.i;
import com.badlogic.gdx.g.a.b.s;
import com.badlogic.gdx.g.a.b.t;
import com.badlogic.gdx.g.a.f;
import com.badlogic.gdx.graphics.b_2;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.Particle;

public final class PausePanel extends com.badlogic.gdx.g.a.e {
	public PausePanel() {
		c(504, 316);
		com.badlogic.gdx.graphics.g2d.h panel = new com.badlogic.gdx.graphics.g2d.h(
				MrTocGame.atlas.a("pause_dialog_bg"), 40, 40, 40, 40);
		com.badlogic.gdx.g.a.b.e bg = new com.badlogic.gdx.g.a.b.e(panel);
		b(bg);
		bg.c(504, 316);
		com.badlogic.gdx.g.a.b.e label = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("paused"));
		b(label);
		label.c(k_2 - 85);
		label.b((j_2 - label.j_2) / 2);
		
		t style;
		s button;
		style = new t();
		style.m = MrTocGame.largeFont;
		style.n = new b_2(0x1F1D14FF);
		
		button = new s("Resume", style);
		button.a(j_2 - button.j_2 - 28, 28);
		b(button);
		button.a(new com.badlogic.gdx.g.a.c.e() {
			@Override
			public void a(f actor, float scale) {
				PausePanel.this.a(new Particle(1));
			}
		});
		
		button = new s("Exit", style);
		button.a(28, 28);
		b(button);
		button.a(new com.badlogic.gdx.g.a.c.e() {
			@Override
			public void a(f actor, float scale) {
				PausePanel.this.a(new Particle(2));
			}
		});
		
		i label_style = new i();
		label_style.a = MrTocGame.largeFont;
		label_style.b = new b_2(0x1F1D14FF);
		com.badlogic.gdx.g.a.b.h music_label;
		music_label = new com.badlogic.gdx.g.a.b.h("Music", label_style);
		b(music_label);
		music_label.a(132, 172);
		com.badlogic.gdx.g.a.b.h sound_label;
		sound_label = new com.badlogic.gdx.g.a.b.h("Sound", label_style);
		b(sound_label);
		sound_label.a(132, music_label.i_2 - 52);
		i onoff_style = new i();
		onoff_style.a = label_style.a;
		
		com.badlogic.gdx.g.a.b.h switch1;
		if (MrTocGame.settings.isMusicOn()) {
			onoff_style.b = new b_2(0xCB0707FF);
			switch1 = new com.badlogic.gdx.g.a.b.h("ON", onoff_style);
		} else {
			onoff_style.b = new b_2(0x1F1D14FF);
			switch1 = new com.badlogic.gdx.g.a.b.h("OFF", onoff_style);
		}
		switch1.a(289, music_label.i_2);
		b(switch1);
		switch1.a(new com.badlogic.gdx.g.a.c.e() {
			@Override
			public boolean a(f event, float x, float y, int pointer, int button) {
				if (MrTocGame.settings.isMusicOn()) {
					MrTocGame.settings.disableMusic();
					switch1.a("OFF");
					switch1.r.b = new b_2(0x1F1D14FF);
					MrTocGame.audio.muteMusic();
				} else {
					MrTocGame.audio.unmuteMusic();
					MrTocGame.settings.enableMusic();
					switch1.a("ON");
					switch1.r.b = new b_2(0xCB0707FF);
				}
				return true;
			}
		});
		
		com.badlogic.gdx.g.a.b.h switch2;
		onoff_style = new i();
		onoff_style.a = label_style.a;
		if (MrTocGame.settings.isSoundOn()) {
			onoff_style.b = new b_2(0xCB0707FF);
			switch2 = new com.badlogic.gdx.g.a.b.h("ON", onoff_style);
		} else {
			onoff_style.b = new b_2(0x1F1D14FF);
			switch2 = new com.badlogic.gdx.g.a.b.h("OFF", onoff_style);
		}
		switch2.a(289, sound_label.i_2);
		b(switch2);
		switch2.a(new com.badlogic.gdx.g.a.c.e() {
			@Override
			public boolean a(f event, float x, float y, int pointer, int button) {
				if (MrTocGame.settings.isSoundOn()) {
					MrTocGame.settings.disableSound();
					switch2.a("OFF");
					switch2.r.b = new b_2(0x1F1D14FF);
					MrTocGame.audio.setSoundEnabled(false);
				} else {
					MrTocGame.audio.setSoundEnabled(true);
					MrTocGame.settings.enableSound();
					switch2.a("ON");
					switch2.r.b = new b_2(0xCB0707FF);
				}
				return true;
			}
		});
	}
}
