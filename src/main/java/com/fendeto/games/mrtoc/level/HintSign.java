/*
 * A fixed, gravity-free sign object carrying hint data, with a button that shows only while a
 * countdown runs. A click on that button fires event 1.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.engine.ui.SpriteButton;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.shape.GameObject;

public class HintSign extends GameObject {
	public String hintTitle;
	public String hintText;
	public Image hintImage;
	/** The sign's number in the map, passed to applyHint. */
	public int id;
	public HintPanel confirmButton;
	/**
	 * Seconds left to show the sign button; any positive value shows it until onStep counts it
	 * down past zero.
	 */
	float cooldown;
	private SpriteButton signButton;
	
	public HintSign() {
		super();
		this.ignoresGravity = true;
		this.setFrozen(true);
		this.touchable = Touchable.enabled;
		
		Image signPlate;
		signPlate = new Image(MrTocGame.atlas.findRegion("sign"));
		setImage(signPlate);
		setSize(signPlate.width, signPlate.height);
		
		signButton = new SpriteButton(MrTocGame.getRegion("sign_btn"));
		addChild(signButton);
		// Centres the button across the sign and lifts it 80 units, then hides it until cooldown
		// is set.
		signButton.setX((width - signButton.width) / 2);
		signButton.setY(80);
		signButton.visible = false;
		signButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				fireEvent(1);
			}
		});
	}
	
	@Override
	public final void onStep(float delta) {
		super.onStep(delta);
		// For example, cooldown 0.5 with delta 0.2 gives 0.3, then 0.1, then -0.1, and the button
		// hides on that third step.
		if (cooldown > 0) {
			signButton.visible = true;
			cooldown -= delta;
			if (cooldown <= 0) {
				signButton.visible = false;
			}
		}
	}
	
	@Override
	public final void act(float delta) {
		super.act(delta);
		// Passes act on to the button so its own actions advance with the sign.
		signButton.act(delta);
	}
}
