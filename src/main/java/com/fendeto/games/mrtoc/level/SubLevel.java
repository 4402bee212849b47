package com.fendeto.games.mrtoc.level;

import com.fendeto.games.mrtoc.MrTocGame;

public class SubLevel extends LevelScreen {
	protected String message;

	@Override
	public final void spawnPlayerEntities(){
		super.spawnPlayerEntities();
		gemRack.f_3 = false;
	}
	@Override
	protected final void onLevelStart() {
		onEvent("show_panels", 1f);
		levelState = 1;
		updateGame(-1);
	}

	@Override
	protected final void showIntro() {
	}

	@Override
	protected final void saveProgress() {
	}

	@Override
	protected final void showHints() {
	}

	@Override
	protected final void collectCoin(final CoinCounter coin) {
		removeObject(coin);
		CoinPickup o = coinPool.b();
		o.a(coin.h_2, coin.i_2);
		addObject(o);
		collectedCoins++;
		coinMeter.setCount(collectedCoins);
		if (collectedCoins >= minCoins
				&& !finishLine.unlocked) {
			finishLine
					.unlock();
			com.badlogic.gdx.h.a.a("Level", "finish gate opened");
		}
		MrTocGame.audio.playSound("coin");
	}
	@Override
	protected final void onLevelFinished() {
		final com.badlogic.gdx.graphics.m cursor;
		cursor = new com.badlogic.gdx.graphics.m(2, 2, com.badlogic.gdx.graphics.o.RGBA8888);
		cursor.a(1f);
		cursor.a(2, 2);
		com.badlogic.gdx.g.a.b.e panel = new com.badlogic.gdx.g.a.b.e(new com.badlogic.gdx.graphics.r(cursor));
		panel.c(getStageWidth(), getStageHeight());
		cursor.c();
		panel.b(1f, 1f, 1f, 0f);
		this.addToMainStage(panel);
		panel.a(com.badlogic.gdx.g.a.a.a_2.a(1f, 0.5f));
		if (message != null) {
			onEvent("sublevel_show_message", 0.5f);
		} else {
			onEvent("sublevel_completed", 0.5f);
		}
	}
	@Override
	protected final void onEvent(final String s) {
		super.onEvent(s);
		if (s.equals("sublevel_completed")) {
			updateGame(1001);
		}
		if (s.equals("sublevel_show_message")) {
			com.badlogic.gdx.graphics.g2d.h background = new com.badlogic.gdx.graphics.g2d.h(MrTocGame
					.atlas.a("talk_screen_bg"), 45,
					45, 45, 45);
			com.badlogic.gdx.g.a.b.e bgImage = new com.badlogic.gdx.g.a.b.e(background);
			bgImage.c(656, 430);
			this.addToMainStage(bgImage);
			this.centerActor(bgImage);
			com.badlogic.gdx.g.a.b.ab labelStyle = new com.badlogic.gdx.g.a.b.ab();
			labelStyle.a = MrTocGame.largeFont;
			labelStyle.b = new com.badlogic.gdx.graphics.b_2(0x5f6831ff);
			com.badlogic.gdx.g.a.b.q label = new com.badlogic.gdx.g.a.b.q(this.message, labelStyle);
			label.d(500);
			label.e(320);
			this.addToMainStage(label);
			this.centerActor(label);
			label.e_3 = com.badlogic.gdx.g.a.k.b;
			com.badlogic.gdx.g.a.i stage = mainStage;
			stage.d.a(new com.badlogic.gdx.g.a.c.e() {
				@Override
				public final void a(com.badlogic.gdx.g.a.f event, float x) {
					updateGame(1001);
				}
			});
		}
	}
}
