package com.fendeto.games.mrtoc.level;

import com.fendeto.games.mrtoc.MrTocGame;

public final class TalkDialog extends com.badlogic.gdx.g.a.e {
	int messageIndex = 0;

	DialogCallback callback;
	private com.badlogic.gdx.g.a.b.ab labelStyle;
	private com.badlogic.gdx.g.a.b.q answerLabel, resultLabel;
	private com.badlogic.gdx.g.a.b.q questionLabel;
	private com.badlogic.gdx.g.a.b.e dimmer, heroIcon, opponentIcon, panel;
	private boolean finished;
	Signpost level;

	public TalkDialog(final Signpost level, final float levelW, final float levelH,
			DialogCallback callback) {
		s_3 = false;
		c(levelW, levelH);
		this.callback = callback;
		this.level = level;
		com.badlogic.gdx.graphics.m cursor = new com.badlogic.gdx.graphics.m(2, 2,
				com.badlogic.gdx.graphics.o.RGBA8888);
		cursor.a(0.8f);
		cursor.a(2, 2);
		dimmer = new com.badlogic.gdx.g.a.b.e(new com.badlogic.gdx.graphics.r(cursor));
		dimmer.c(j_2, k_2);
		cursor.c();
		b(dimmer);

		com.badlogic.gdx.graphics.g2d.h background = new com.badlogic.gdx.graphics.g2d.h(MrTocGame
				.atlas.a("talk_screen_bg"), 45, 45, 45, 45);
		panel = new com.badlogic.gdx.g.a.b.e(background);
		panel.c(656, 430);
		b(panel);
		panel.b((j_2 - panel.j_2) / 2);
		panel.c((k_2 - panel.k_2) / 2);

		opponentIcon = level.icon;
		heroIcon = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("hero_icon"));
		b(heroIcon);
		heroIcon.a(panel.h_2 + 10, panel.i_2 + 10);
		b(opponentIcon);
		opponentIcon.a(panel.h_2 + panel.j_2 - opponentIcon.j_2
				- 10, heroIcon.i_2);

		labelStyle = new com.badlogic.gdx.g.a.b.ab();
		labelStyle.a = MrTocGame.largeFont;
		labelStyle.b = new com.badlogic.gdx.graphics.b_2(0x5f6831ff);

		questionLabel = new com.badlogic.gdx.g.a.b.q("", labelStyle);
		questionLabel.d(390);
		questionLabel.e(192);
		questionLabel.c(panel.i_2 + 138);
		questionLabel.b(panel.h_2 + 50);
		b(questionLabel);
		questionLabel.e_3 = com.badlogic.gdx.g.a.k.b;

		answerLabel = new com.badlogic.gdx.g.a.b.q("", labelStyle);
		answerLabel.d(390);
		answerLabel.e(192);
		answerLabel.c(panel.i_2 + 138);
		answerLabel.b(panel.f() - answerLabel.j_2
				- 50);
		b(answerLabel);
		answerLabel.e_3 = com.badlogic.gdx.g.a.k.b;

		advance();

		a(new com.badlogic.gdx.g.a.c.e() {
			@Override
			public final boolean a(com.badlogic.gdx.g.a.f event, float x, float y,
					int pointer, int button) {
				messageIndex++;
				advance();
				return true;
			}
		});
	}

	final void advance() {
		if (finished) {
			return;
		}
		if (messageIndex >= level.entries.b) {
			finished = true;
			if (level.selected == null) {
				callback.onDone();
				return;
			} else {
				questionLabel.f_3 = false;
				answerLabel.f_3 = false;
				resultLabel = new com.badlogic.gdx.g.a.b.q(
						level.selected.message, this.labelStyle);
				resultLabel.d(390);
				resultLabel.e(192);
				resultLabel.c(panel.i_2 + 138);
				resultLabel.b((j_2 - resultLabel.j_2) / 2);
				b(resultLabel);
				resultLabel
						.e_3 = com.badlogic.gdx.g.a.k.b;

				heroIcon.f_3 = false;
				opponentIcon.f_3 = true;

				com.badlogic.gdx.g.a.b.t style = new com.badlogic.gdx.g.a.b.t();
				style.m = labelStyle.a;
				style.n = labelStyle.b;
				com.badlogic.gdx.g.a.b.s yesButton = new com.badlogic.gdx.g.a.b.s(
						level.selected.yesText,
						style);
				b(yesButton);
				yesButton.a((j_2 / 2)
						+ 60, resultLabel.i_2);
				yesButton
						.a(new com.badlogic.gdx.g.a.c.e() {
							@Override
							public final void a(com.badlogic.gdx.g.a.f event,
									float x) {
								level.selected.confirm();
								callback.onDone();
							}
						});
				com.badlogic.gdx.g.a.b.s noButton = new com.badlogic.gdx.g.a.b.s(
						level.selected.noText, style);
				b(noButton);
				noButton.a((j_2 / 2)
						- noButton.j_2 - 60,
						yesButton.i_2);
				noButton
						.a(new com.badlogic.gdx.g.a.c.e() {
							@Override
							public final void a(
									com.badlogic.gdx.g.a.f event,
									float x) {
								ButtonDialog temp = level.selected;
								callback.onDone();
							}
						});
			}
		} else {
			ItemEntry entry = level.entries.a(messageIndex);
			if (entry.visible) {
				heroIcon.f_3 = true;
				opponentIcon.f_3 = false;
				answerLabel.f_3 = false;
				questionLabel.f_3 = true;
				questionLabel.a(entry.text);
			} else {
				heroIcon.f_3 = false;
				opponentIcon.f_3 = true;
				answerLabel.f_3 = true;
				questionLabel.f_3 = false;
				answerLabel.a(entry.text);
			}
		}
	}
}
