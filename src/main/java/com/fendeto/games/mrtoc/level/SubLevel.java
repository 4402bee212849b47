package com.fendeto.games.mrtoc.level;

import com.fendeto.games.mrtoc.MrTocGame;

public class SubLevel extends LevelScreen {
	protected String message;

	@Override
	public final void spawnPlayerEntities(){
		super.spawnPlayerEntities();
		gemRack.visible = false;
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
	protected final void collectCoin(final Coin coin) {
		removeObject(coin);
		CoinPickup o = coinPool.obtain();
		o.setPosition(coin.x, coin.y);
		addObject(o);
		collectedCoins++;
		coinMeter.setCount(collectedCoins);
		if (collectedCoins >= minCoins
				&& !finishLine.unlocked) {
			finishLine
					.unlock();
			com.badlogic.gdx.Gdx.app.log("Level", "finish gate opened");
		}
		MrTocGame.audio.playSound("coin");
	}
	@Override
	protected final void onLevelFinished() {
		final com.badlogic.gdx.graphics.Pixmap cursor;
		cursor = new com.badlogic.gdx.graphics.Pixmap(2, 2, com.badlogic.gdx.graphics.Pixmap.Format.RGBA8888);
		cursor.a(1f);
		cursor.a(2, 2);
		com.badlogic.gdx.scenes.scene2d.ui.Image panel = new com.badlogic.gdx.scenes.scene2d.ui.Image(new com.badlogic.gdx.graphics.Texture(cursor));
		panel.setSize(getStageWidth(), getStageHeight());
		cursor.dispose();
		panel.setColor(1f, 1f, 1f, 0f);
		this.addToMainStage(panel);
		panel.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha(1f, 0.5f));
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
			com.badlogic.gdx.graphics.g2d.NinePatch background = new com.badlogic.gdx.graphics.g2d.NinePatch(MrTocGame
					.atlas.findRegion("talk_screen_bg"), 45,
					45, 45, 45);
			com.badlogic.gdx.scenes.scene2d.ui.Image bgImage = new com.badlogic.gdx.scenes.scene2d.ui.Image(background);
			bgImage.setSize(656, 430);
			this.addToMainStage(bgImage);
			this.centerActor(bgImage);
			com.badlogic.gdx.scenes.scene2d.ui.TextField.TextFieldStyle labelStyle = new com.badlogic.gdx.scenes.scene2d.ui.TextField.TextFieldStyle();
			labelStyle.font = MrTocGame.largeFont;
			labelStyle.fontColor = new com.badlogic.gdx.graphics.Color(0x5f6831ff);
			com.badlogic.gdx.scenes.scene2d.ui.TextArea label = new com.badlogic.gdx.scenes.scene2d.ui.TextArea(this.message, labelStyle);
			label.setWidth(500);
			label.setHeight(320);
			this.addToMainStage(label);
			this.centerActor(label);
			label.touchable = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
			com.badlogic.gdx.scenes.scene2d.Stage stage = mainStage;
			stage.root.addListener(new com.badlogic.gdx.scenes.scene2d.utils.ClickListener() {
				@Override
				public final void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
					updateGame(1001);
				}
			});
		}
	}
}
