package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.utils.a_2;

public final class CountdownOverlay extends com.badlogic.gdx.g.a.e {
	com.badlogic.gdx.g.a.e banner;
	com.badlogic.gdx.g.a.b.h counterLabel;
	com.badlogic.gdx.g.a.b.f messageLabel;

	private float elapsedTime;
	private float elapsedSeconds;
	private int centiseconds;
	private int lastStage;

	com.badlogic.gdx.g.a.b.e introBg;
	com.badlogic.gdx.g.a.b.e introImage;
	com.badlogic.gdx.g.a.b.e gemSlot1;
	com.badlogic.gdx.g.a.b.e gemSlot2;
	com.badlogic.gdx.g.a.b.e gemSlot3;
	com.badlogic.gdx.g.a.b.e coinIcon;

	private a_2<Integer> stage3Gems;
	private a_2<Integer> stage2Gems;
	private int targetCentiseconds;
	private int stage;

	public CountdownOverlay(
			final int targetCentiSeconds,
			final a_2<Integer> stage2GemList,
			final a_2<Integer> stage3GemList) {
		this.stage3Gems = stage3GemList;
		this.stage2Gems = stage2GemList;
		this.targetCentiseconds = targetCentiSeconds;
		this.stage = 1;

		// the tally's widgets: banner (jewel rack, coins), title, and the button that ends it
		c(com.bravotix.WorldSize.viewWidth, com.bravotix.WorldSize.viewHeight);
		final com.badlogic.gdx.graphics.m pixmap = new com.badlogic.gdx.graphics.m(2, 2, com.badlogic.gdx.graphics.o.RGBA8888);
		pixmap.a(0.6F);
		pixmap.a(2, 2);
		this.introBg = new com.badlogic.gdx.g.a.b.e(new com.badlogic.gdx.graphics.r(pixmap));
		this.introBg.c(this.j_2, this.k_2);
		pixmap.c();
		b(this.introBg);

		this.introImage = com.fendeto.games.mrtoc.MrTocGame.createImage("level_completed");
		this.introImage.a((this.j_2 - this.introImage.j_2) / 2.0F, this.k_2 + 10.0F);

		this.banner = new com.badlogic.gdx.g.a.e();
		final com.badlogic.gdx.g.a.b.e rack = com.fendeto.games.mrtoc.MrTocGame.createImage("jewels_rack");
		this.banner.b(rack);
		this.gemSlot1 = com.fendeto.games.mrtoc.MrTocGame.createImage("jewel_blue_icon");
		this.gemSlot2 = com.fendeto.games.mrtoc.MrTocGame.createImage("jewel_green_icon");
		this.gemSlot3 = com.fendeto.games.mrtoc.MrTocGame.createImage("jewel_purple_icon");
		float slotX = 18.21F;
		for (final com.badlogic.gdx.g.a.b.e slot : new com.badlogic.gdx.g.a.b.e[] {this.gemSlot1, this.gemSlot2, this.gemSlot3}) {
			this.banner.b(slot);
			slot.a(slotX, 9.35F);
			slotX += slot.j_2 + 2.0F;
			slot.f_3 = false;
		}
		this.coinIcon = com.fendeto.games.mrtoc.MrTocGame.createImage("coin_label");
		this.banner.b(this.coinIcon);
		this.coinIcon.a(rack.j_2 + 10.0F, (rack.k_2 - this.coinIcon.k_2) / 2.0F);
		this.coinIcon.f_3 = false;
		final com.badlogic.gdx.g.a.b.i style = new com.badlogic.gdx.g.a.b.i();
		style.a = com.fendeto.games.mrtoc.MrTocGame.largeFont;
		style.b = new com.badlogic.gdx.graphics.b_2(-1);
		this.counterLabel = new com.badlogic.gdx.g.a.b.h("0", style);
		this.banner.b(this.counterLabel);
		this.counterLabel.a(this.coinIcon.f() + 10.0F, (rack.k_2 - this.counterLabel.k_2) / 2.0F);
		this.counterLabel.f_3 = false;
		this.banner.c(this.coinIcon.f() + 130.0F, rack.k_2);
		this.banner.a((this.j_2 - this.banner.j_2) / 2.0F, (this.k_2 - this.banner.k_2) / 2.0F);

		this.messageLabel = com.fendeto.games.mrtoc.MrTocGame.createButton("out/list");
		b(this.messageLabel);
		this.messageLabel.c(this.banner.i_2 + (this.banner.k_2 - this.messageLabel.k_2) / 2.0F);
		this.messageLabel.f_3 = false;
		this.messageLabel.a(new AwClosure(this));
	}

	private void showStage2Gems () {
		b(this.banner);

		for (final int gemId : this.stage2Gems) {
			if (gemId == 1) this.gemSlot1.f_3 = true;
			if (gemId == 2) this.gemSlot2.f_3 = true;
			if (gemId == 3) this.gemSlot3.f_3 = true;
		}
	}

	private void showStage3Gems () {
		for (final int gemId : this.stage3Gems) {
			if (gemId == 1) this.gemSlot1.f_3 = true;
			if (gemId == 2) this.gemSlot2.f_3 = true;
			if (gemId == 3) this.gemSlot3.f_3 = true;
		}
	}

	@Override
	public final void a (final float delta) {
		super.a(delta);

		this.elapsedTime += delta;

		// stages 1-4 follow a fixed timeline; stage 5 counts up until the target, then stage 6 ends it
		if (this.stage != 6) {
			if (this.elapsedTime < 1.0F) this.stage = 1;
			else if (this.elapsedTime < 2.0F) this.stage = 2;
			else if (this.elapsedTime < 3.0F) this.stage = 3;
			else if (this.elapsedTime < 3.2) this.stage = 4;
			else this.stage = 5;

			if (this.stage == 5) {
				this.elapsedSeconds += delta;
				this.centiseconds = (int) (this.elapsedSeconds * 100);
				this.counterLabel.a("" + this.centiseconds);

				if (this.centiseconds >= this.targetCentiseconds) {
					this.counterLabel.a("" + this.targetCentiseconds);
					this.stage = 6;
				}

				return;
			}
		}

		if (this.stage != this.lastStage) {
			this.lastStage = this.stage;

			if (this.stage == 1) {
				this.introImage.a(com.badlogic.gdx.g.a.a.a_2.a(this.introImage.h_2, this.k_2 - this.introImage.k_2 - 50.0F, 0.4F, com.badlogic.gdx.math.f.b));
				b(this.introImage);
			}
			else if (this.stage == 2) {
				showStage2Gems();
			}
			else if (this.stage == 3) {
				showStage3Gems();
			}
			else if (this.stage == 4) {
				this.coinIcon.f_3 = true;
				this.counterLabel.f_3 = true;
			}
			else if (this.stage == 6) {
				final float bannerWidth = this.banner.j_2 + this.messageLabel.j_2 + 10.0F;
				final int bannerX = (int) ((this.j_2 - bannerWidth) / 2.0F);

				this.banner.a(com.badlogic.gdx.g.a.a.a_2.a(bannerX, this.banner.i_2, 1.0F, com.badlogic.gdx.math.f.b));
				this.messageLabel.b(1.0F, 1.0F, 1.0F, 0.0F);
				this.messageLabel.f_3 = true;
				this.messageLabel.b(bannerX + this.banner.j_2 + 10.0F);
				this.messageLabel.a(com.badlogic.gdx.g.a.a.a_2.a(1.0F, 1.0F));
			}
		}
	}
}
