/*
 * A LevelScreen variant for side areas. It hides the gem rack, turns intro, saving and hints into
 * no-ops, and starts play at once. Coins unlock the finish line once minCoins is reached. On
 * finishing, an overlay fades in, then either a message panel is shown, ended by any click, or the
 * completion event fires. Both paths end in updateGame(1001).
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextArea;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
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
		// There is no intro step. Panels are shown and the level state is set directly before the
		// first update.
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
		// A pooled pickup effect replaces the coin at the coin's position.
		CoinPickup o = coinPool.obtain();
		o.setPosition(coin.x, coin.y);
		addObject(o);
		collectedCoins++;
		coinMeter.setCount(collectedCoins);
		// The unlocked check makes the gate open only once. With minCoins 10, the tenth coin
		// unlocks it and later coins only update the meter.
		if (collectedCoins >= minCoins
				&& !finishLine.unlocked) {
			finishLine
					.unlock();
			Gdx.app.log("Level", "finish gate opened");
		}
		MrTocGame.audio.playSound("coin");
	}
	@Override
	protected final void onLevelFinished() {
		final Pixmap cursor;
		cursor = new Pixmap(2, 2, Pixmap.Format.RGBA8888);
		cursor.a(1f);
		cursor.a(2, 2);
		Image panel = new Image(new Texture(cursor));
		panel.setSize(getStageWidth(), getStageHeight());
		cursor.dispose();
		// The overlay starts fully transparent, then fades to opaque over 0.5 seconds, the same
		// delay given to the following event.
		panel.setColor(1f, 1f, 1f, 0f);
		this.addToMainStage(panel);
		panel.addAction(Actions.alpha(1f, 0.5f));
		// A set message decides which event follows the fade.
		if (message != null) {
			onEvent("sublevel_show_message", 0.5f);
		} else {
			onEvent("sublevel_completed", 0.5f);
		}
	}
	@Override
	protected final void onEvent(final String s) {
		// The base class handles the event first, so shared events still work in this subclass.
		super.onEvent(s);
		if (s.equals("sublevel_completed")) {
			updateGame(1001);
		}
		if (s.equals("sublevel_show_message")) {
			NinePatch background = new NinePatch(MrTocGame
					.atlas.findRegion("talk_screen_bg"), 45,
					45, 45, 45);
			Image bgImage = new Image(background);
			bgImage.setSize(656, 430);
			this.addToMainStage(bgImage);
			this.centerActor(bgImage);
			TextField.TextFieldStyle labelStyle = new TextField.TextFieldStyle();
			labelStyle.font = MrTocGame.largeFont;
			labelStyle.fontColor = new Color(0x5f6831ff);
			TextArea label = new TextArea(this.message, labelStyle);
			label.setWidth(500);
			label.setHeight(320);
			this.addToMainStage(label);
			this.centerActor(label);
			label.touchable = Touchable.disabled;
			Stage stage = mainStage;
			// The listener sits on the stage root, so a click anywhere on the stage ends the
			// sublevel.
			stage.root.addListener(new ClickListener() {
				@Override
				public final void clicked(InputEvent event, float x, float y) {
					updateGame(1001);
				}
			});
		}
	}
}
