/*
 * A spinning tunnel object of type 1 or 2, linked to another tunnel through next. timeLeft counts
 * down in onStep, and isRecharging reports true while it is still positive.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.shape.GameObject;

public final class Tunnel extends GameObject {
	public Tunnel next;
	public int type;
	public float timeLeft;
	/** Map ids: this tunnel's and the one it leads to. */
	int tunnelId, linkId;
	public Tunnel(int type) {
		this.type = type;
		ignoresGravity = true;
		setFrozen(true);
		Image image = null;
		if (type == 1) {
			image = new Image(MrTocGame.atlas.findRegion("tunnel1"));
		} else if (type == 2) {
			image = new Image(MrTocGame.atlas.findRegion("tunnel2"));
		}
		setRenderable(image);
		updateRangeFactor = 0.4f;
		cullMargin = 100;
		rotation = 0;
		// A constant angular velocity keeps the tunnel turning while it is frozen in place.
		setAngularVelocity(-460);
		setSize(64, 64);
	}

	public final boolean isRecharging() {
		return timeLeft > 0;
	}

	@Override
	public final void onStep (float dt) {
		if(timeLeft > 0){
			// timeLeft can end slightly below zero. This still counts as no longer recharging.
			timeLeft -= dt;
		}
		super.onStep(dt);
	}
}
