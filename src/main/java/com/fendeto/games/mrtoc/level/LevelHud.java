package com.fendeto.games.mrtoc.level;

import com.fendeto.games.mrtoc.MrTocGame;
import com.game.shape.GameObject;
import com.engine.ui.SpriteButton;

public class LevelHud extends GameObject {
	public String hintTitle;
	public String hintText;
	public com.badlogic.gdx.g.a.b.e hintImage;
	/** The sign's number in the map, passed to applyHint. */
	public int id;
	public ConfirmButton confirmButton;
	float cooldown;
	private SpriteButton signButton;
	
	public LevelHud() {
		super();
		this.enabled = true;
		this.setFrozen(true);
		this.e_3 = com.badlogic.gdx.g.a.k.a;
		
		com.badlogic.gdx.g.a.b.e signPlate;
		signPlate = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("sign"));
		setImage(signPlate);
		c(signPlate.j_2, signPlate.k_2);
		
		signButton = new SpriteButton(MrTocGame.getRegion("sign_btn"));
		addChild(signButton);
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
