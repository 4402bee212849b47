package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.utils.Array;

public final class LevelCompleteTally extends com.badlogic.gdx.scenes.scene2d.Group {
	com.badlogic.gdx.scenes.scene2d.Group banner;
	com.badlogic.gdx.scenes.scene2d.ui.Label counterLabel;
	com.badlogic.gdx.scenes.scene2d.ui.ImageButton messageLabel;

	private float elapsedTime;
	private float elapsedSeconds;
	private int centiseconds;
	private int lastStage;

	com.badlogic.gdx.scenes.scene2d.ui.Image introBg;
	com.badlogic.gdx.scenes.scene2d.ui.Image introImage;
	com.badlogic.gdx.scenes.scene2d.ui.Image gemSlot1;
	com.badlogic.gdx.scenes.scene2d.ui.Image gemSlot2;
	com.badlogic.gdx.scenes.scene2d.ui.Image gemSlot3;
	com.badlogic.gdx.scenes.scene2d.ui.Image coinIcon;

	private Array<Integer> stage3Gems;
	private Array<Integer> stage2Gems;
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
		setSize(com.bravotix.WorldSize.viewWidth, com.bravotix.WorldSize.viewHeight);
		final com.badlogic.gdx.graphics.Pixmap pixmap = new com.badlogic.gdx.graphics.Pixmap(2, 2, com.badlogic.gdx.graphics.Pixmap.Format.RGBA8888);
		pixmap.a(0.6F);
		pixmap.a(2, 2);
		this.introBg = new com.badlogic.gdx.scenes.scene2d.ui.Image(new com.badlogic.gdx.graphics.Texture(pixmap));
		this.introBg.setSize(this.width, this.height);
		pixmap.dispose();
		addActor(this.introBg);

		this.introImage = com.fendeto.games.mrtoc.MrTocGame.createImage("level_completed");
		this.introImage.setPosition((this.width - this.introImage.width) / 2.0F, this.height + 10.0F);

		this.banner = new com.badlogic.gdx.scenes.scene2d.Group();
		final com.badlogic.gdx.scenes.scene2d.ui.Image rack = com.fendeto.games.mrtoc.MrTocGame.createImage("jewels_rack");
		this.banner.addActor(rack);
		this.gemSlot1 = com.fendeto.games.mrtoc.MrTocGame.createImage("jewel_blue_icon");
		this.gemSlot2 = com.fendeto.games.mrtoc.MrTocGame.createImage("jewel_green_icon");
		this.gemSlot3 = com.fendeto.games.mrtoc.MrTocGame.createImage("jewel_purple_icon");
		float slotX = 18.21F;
		for (final com.badlogic.gdx.scenes.scene2d.ui.Image slot : new com.badlogic.gdx.scenes.scene2d.ui.Image[] {this.gemSlot1, this.gemSlot2, this.gemSlot3}) {
			this.banner.addActor(slot);
			slot.setPosition(slotX, 9.35F);
			slotX += slot.width + 2.0F;
			slot.visible = false;
		}
		this.coinIcon = com.fendeto.games.mrtoc.MrTocGame.createImage("coin_label");
		this.banner.addActor(this.coinIcon);
		this.coinIcon.setPosition(rack.width + 10.0F, (rack.height - this.coinIcon.height) / 2.0F);
		this.coinIcon.visible = false;
		final com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle style = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
		style.font = com.fendeto.games.mrtoc.MrTocGame.largeFont;
		style.fontColor = new com.badlogic.gdx.graphics.Color(-1);
		this.counterLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label("0", style);
		this.banner.addActor(this.counterLabel);
		this.counterLabel.setPosition(this.coinIcon.getRight() + 10.0F, (rack.height - this.counterLabel.height) / 2.0F);
		this.counterLabel.visible = false;
		this.banner.setSize(this.coinIcon.getRight() + 130.0F, rack.height);
		this.banner.setPosition((this.width - this.banner.width) / 2.0F, (this.height - this.banner.height) / 2.0F);

		this.messageLabel = com.fendeto.games.mrtoc.MrTocGame.createButton("out/list");
		addActor(this.messageLabel);
		this.messageLabel.setY(this.banner.y + (this.banner.height - this.messageLabel.height) / 2.0F);
		this.messageLabel.visible = false;
		this.messageLabel.addListener(new TallyListButtonListener(this));
	}

	private void showStage2Gems () {
		addActor(this.banner);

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
			if (this.elapsedTime < 1.0F) this.gemStage = 1;
			else if (this.elapsedTime < 2.0F) this.gemStage = 2;
			else if (this.elapsedTime < 3.0F) this.gemStage = 3;
			else if (this.elapsedTime < 3.2) this.gemStage = 4;
			else this.gemStage = 5;

			if (this.gemStage == 5) {
				this.elapsedSeconds += delta;
				this.centiseconds = (int) (this.elapsedSeconds * 100);
				this.counterLabel.setText("" + this.centiseconds);

				if (this.centiseconds >= this.targetCentiseconds) {
					this.counterLabel.setText("" + this.targetCentiseconds);
					this.gemStage = 6;
				}

				return;
			}
		}

		if (this.gemStage != this.lastStage) {
			this.lastStage = this.gemStage;

			if (this.gemStage == 1) {
				this.introImage.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(this.introImage.x, this.height - this.introImage.height - 50.0F, 0.4F, com.badlogic.gdx.math.Interpolation.fade));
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
				final float bannerWidth = this.banner.width + this.messageLabel.width + 10.0F;
				final int bannerX = (int) ((this.width - bannerWidth) / 2.0F);

				this.banner.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(bannerX, this.banner.y, 1.0F, com.badlogic.gdx.math.Interpolation.fade));
				this.messageLabel.setColor(1.0F, 1.0F, 1.0F, 0.0F);
				this.messageLabel.visible = true;
				this.messageLabel.setX(bannerX + this.banner.width + 10.0F);
				this.messageLabel.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha(1.0F, 1.0F));
			}
		}
	}
}
