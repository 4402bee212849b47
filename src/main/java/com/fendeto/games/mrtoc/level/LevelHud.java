package com.fendeto.games.mrtoc.level;

import com.fendeto.games.mrtoc.MrTocGame;
import com.game.shape.GameObject;
import com.bravotix.ui.TouchButton;

public class LevelHud extends GameObject {
	public String titleText;
	public String messageText;
	public com.badlogic.gdx.g.a.b.e signImage;
	public ConfirmButton confirmButton;
	float cooldown;
	private TouchButton signButton;
	
	public LevelHud() {
		super();
		this.enabled = true;
		this.setFrozen(true);
		this.e_3 = com.badlogic.gdx.g.a.k.a;
		
		com.badlogic.gdx.g.a.b.e signPlate;
		signPlate = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("sign"));
		setImage(signPlate);
		c(signPlate.j_2, signPlate.k_2);
		
		signButton = new TouchButton(MrTocGame.getRegion("sign_btn"));
		b(signButton);
		signButton.b((j_2 - signButton.j_2) / 2);
		signButton.c(80);
		signButton.f_3 = false;
		signButton.a(new com.badlogic.gdx.g.a.c.e() {
			@Override
			public void a(com.badlogic.gdx.g.a.f actor, float scale) {
				spawnParticle(1);
			}
		});
	}
	
	@Override
	public final void onStep(float delta) {
		super.onStep(delta);
		if (cooldown > 0) {
			signButton.f_3 = true;
			cooldown -= delta;
			if (cooldown <= 0) {
				signButton.f_3 = false;
			}
		}
	}
	
	@Override
	public final void a(float delta) {
		super.a(delta);
		signButton.a(delta);
	}
}
