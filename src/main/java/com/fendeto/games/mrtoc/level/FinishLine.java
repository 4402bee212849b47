/*
 * This is a level's finish marker. It is a row of 64-pixel blocks with a stop sign at its left end
 * and a hidden label beside the sign, all held in one Group. The children are offset by minus half
 * the size, so placing the group at x, y centres them on the object. unlock hides the stop sign.
 * showNeedCoins sets the label text. While riseTimer is positive, onStep counts it down and hides
 * the label when it runs out.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.shape.GameObject;

public final class FinishLine extends GameObject {
	
	private Image stopSign;
	Label label;
	boolean unlocked;
	private Group container;
	float riseTimer;

	public FinishLine(int width) {
		unlocked = false;
		container = new Group();
		setSize(width, 128);
		setFrozen(true);
		ignoresGravity = true;
		// Integer division: a width of 200 gives 3 blocks covering 192 pixels.
		int n = width / 64;
		for (int i = 0; i < n; i++) {
			Image block = new Image(MrTocGame.atlas.findRegion("finish_block"));
			block.setX(i * 64 - this.width / 2);
			block.setY(-height / 2);
			container.addActor(block);
		}
		stopSign = new Image(MrTocGame.atlas.findRegion("stop_sign"));
		container.addActor(stopSign);
		stopSign.setX(-this.width / 2);
		Label.LabelStyle amin = new Label.LabelStyle();
		amin.font = MrTocGame.largeFont;
		// Color(-1) reads the int as RGBA8888 0xFFFFFFFF, which is opaque white.
		amin.fontColor = new Color(-1);
		label = new Label("", amin);
		label.setSize(260, 120);
		container.addActor(label);
		label.setX(stopSign.x + stopSign.width + 10);
		label.setY(50);
		label.visible = false;
	}
	@Override
	public final void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		container.setPosition(x, y);
		container.draw(batch, parentAlpha);
	}
	public final void unlock() {
		unlocked = true;
		stopSign.visible = false;
	}

	@Override
	public final void onStep(float delta) {
		// Only a positive timer counts down, so the label hides exactly once, when the timer
		// crosses zero.
		if (riseTimer > 0) {
			riseTimer -= delta;
			if (riseTimer <= 0) {
				label.visible = false;
			}
		}
		super.onStep(delta);
	}

	public final void showNeedCoins(int needCoins) {
		label.setText("Need " + needCoins + " coins");
	}
}
