/*
 * Plays the level-complete sequence as a timed animation driven by act. A dim layer comes first,
 * then a title slides in, a rack of up to three gem icons is revealed in two steps, a counter
 * climbs to a target in centiseconds, and a list button fades in beside the banner. The
 * constructor builds every widget hidden or off screen. act then derives a stage number from the
 * time elapsed and runs each stage's one-time setup when that number differs from the last one
 * handled.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import com.bravotix.WorldSize;
import com.fendeto.games.mrtoc.MrTocGame;

public final class LevelCompleteTally extends Group {
	Group banner;
	Label counterLabel;
	ImageButton messageLabel;

	private float elapsedTime;
	private float elapsedSeconds;
	private int centiseconds;
	private int lastStage;

	Image introBg;
	Image introImage;
	Image gemSlot1;
	Image gemSlot2;
	Image gemSlot3;
	Image coinIcon;

	/**
	 * These lists hold the gem ids revealed at stage 3 and stage 2. Ids 1, 2 and 3 map to the
	 * blue, green and purple slots; any other id shows nothing.
	 */
	private Array<Integer> stage3Gems;
	private Array<Integer> stage2Gems;
	/**
	 * The counter stops at this value and then displays it exactly.
	 */
	private int targetCentiseconds;
	private int gemStage;

	public LevelCompleteTally(
			final int targetCentiSeconds,
			final Array<Integer> stage2GemList,
			final Array<Integer> stage3GemList) {
		this.stage3Gems = stage3GemList;
		this.stage2Gems = stage2GemList;
		this.targetCentiseconds = targetCentiSeconds;
		this.gemStage = 1;

		// the tally's widgets: banner (jewel rack, coins), title, and the button that ends it
		setSize(WorldSize.viewWidth, WorldSize.viewHeight);
		final Pixmap pixmap = new Pixmap(2, 2, Pixmap.Format.RGBA8888);
		pixmap.a(0.6F);
		pixmap.a(2, 2);
		this.introBg = new Image(new Texture(pixmap));
		this.introBg.setSize(this.width, this.height);
		pixmap.dispose();
		addActor(this.introBg);

		this.introImage = MrTocGame.createImage("level_completed");
		// The title starts 10 units above the top edge and is added to the group only at stage 1.
		this.introImage.setPosition((this.width - this.introImage.width) / 2.0F, this.height + 10.0F);

		this.banner = new Group();
		final Image rack = MrTocGame.createImage("jewels_rack");
		this.banner.addActor(rack);
		this.gemSlot1 = MrTocGame.createImage("jewel_blue_icon");
		this.gemSlot2 = MrTocGame.createImage("jewel_green_icon");
		this.gemSlot3 = MrTocGame.createImage("jewel_purple_icon");
		// Slots start 18.21 units into the rack, and each next one sits 2 units after the previous
		// slot's right edge.
		float slotX = 18.21F;
		for (final Image slot : new Image[] {this.gemSlot1, this.gemSlot2, this.gemSlot3}) {
			this.banner.addActor(slot);
			slot.setPosition(slotX, 9.35F);
			slotX += slot.width + 2.0F;
			slot.visible = false;
		}
		this.coinIcon = MrTocGame.createImage("coin_label");
		this.banner.addActor(this.coinIcon);
		this.coinIcon.setPosition(rack.width + 10.0F, (rack.height - this.coinIcon.height) / 2.0F);
		this.coinIcon.visible = false;
		final Label.LabelStyle style = new Label.LabelStyle();
		style.font = MrTocGame.largeFont;
		style.fontColor = new Color(-1);
		this.counterLabel = new Label("0", style);
		this.banner.addActor(this.counterLabel);
		this.counterLabel.setPosition(this.coinIcon.getRight() + 10.0F, (rack.height - this.counterLabel.height) / 2.0F);
		this.counterLabel.visible = false;
		// The extra 130 units after the coin icon leave room for the counter text. The banner is
		// centered but not yet added, so it stays unseen until stage 2.
		this.banner.setSize(this.coinIcon.getRight() + 130.0F, rack.height);
		this.banner.setPosition((this.width - this.banner.width) / 2.0F, (this.height - this.banner.height) / 2.0F);

		this.messageLabel = MrTocGame.createButton("out/list");
		addActor(this.messageLabel);
		// The button is centered vertically on the banner; its x is set only at stage 6.
		this.messageLabel.setY(this.banner.y + (this.banner.height - this.messageLabel.height) / 2.0F);
		this.messageLabel.visible = false;
		this.messageLabel.addListener(new TallyListButtonListener(this));
	}

	private void showStage2Gems () {
		addActor(this.banner);

		// Each Integer is unboxed, so a null list or element throws NullPointerException.
		// Duplicate ids are harmless because they only set visible to true.
		for (final int gemId : this.stage2Gems) {
			if (gemId == 1) this.gemSlot1.visible = true;
			if (gemId == 2) this.gemSlot2.visible = true;
			if (gemId == 3) this.gemSlot3.visible = true;
		}
	}

	private void showStage3Gems () {
		for (final int gemId : this.stage3Gems) {
			if (gemId == 1) this.gemSlot1.visible = true;
			if (gemId == 2) this.gemSlot2.visible = true;
			if (gemId == 3) this.gemSlot3.visible = true;
		}
	}

	@Override
	public final void act (final float delta) {
		super.act(delta);

		this.elapsedTime += delta;

		// stages 1-4 follow a fixed timeline; stage 5 counts up until the target, then stage 6 ends it
		if (this.gemStage != 6) {
			// Under 1 s the stage is 1, under 2 s it is 2, under 3 s it is 3, under 3.2 s it is 4,
			// and after that it is 5.
			if (this.elapsedTime < 1.0F) this.gemStage = 1;
			else if (this.elapsedTime < 2.0F) this.gemStage = 2;
			else if (this.elapsedTime < 3.0F) this.gemStage = 3;
			else if (this.elapsedTime < 3.2) this.gemStage = 4;
			else this.gemStage = 5;

			if (this.gemStage == 5) {
				// elapsedSeconds counts only time spent in stage 5, so the counter starts near
				// zero. A target of 250 is reached about 2.5 s later, and a target of zero or less
				// ends the count on the first frame.
				this.elapsedSeconds += delta;
				this.centiseconds = (int) (this.elapsedSeconds * 100);
				this.counterLabel.setText("" + this.centiseconds);

				// The last frame may overshoot, so the label is pinned to exactly the target.
				if (this.centiseconds >= this.targetCentiseconds) {
					this.counterLabel.setText("" + this.targetCentiseconds);
					this.gemStage = 6;
				}

				// Stage 5 returns before the change block, so lastStage stays at 4 while counting,
				// and the stage-6 setup runs on the next act call.
				return;
			}
		}

		// lastStage starts at 0, so the first call runs stage 1's setup.
		if (this.gemStage != this.lastStage) {
			this.lastStage = this.gemStage;

			if (this.gemStage == 1) {
				this.introImage.addAction(Actions.moveTo(this.introImage.x, this.height - this.introImage.height - 50.0F, 0.4F, Interpolation.fade));
				addActor(this.introImage);
			}
			else if (this.gemStage == 2) {
				showStage2Gems();
			}
			else if (this.gemStage == 3) {
				showStage3Gems();
			}
			else if (this.gemStage == 4) {
				this.coinIcon.visible = true;
				this.counterLabel.visible = true;
			}
			else if (this.gemStage == 6) {
				// The banner and button are centered together with a 10-unit gap. In an 800-wide
				// view with a 400-wide banner and an 80-wide button, the banner slides to x 155
				// and the button sits at 565 while it fades in over one second.
				final float bannerWidth = this.banner.width + this.messageLabel.width + 10.0F;
				final int bannerX = (int) ((this.width - bannerWidth) / 2.0F);

				this.banner.addAction(Actions.moveTo(bannerX, this.banner.y, 1.0F, Interpolation.fade));
				this.messageLabel.setColor(1.0F, 1.0F, 1.0F, 0.0F);
				this.messageLabel.visible = true;
				this.messageLabel.setX(bannerX + this.banner.width + 10.0F);
				this.messageLabel.addAction(Actions.alpha(1.0F, 1.0F));
			}
		}
	}
}
