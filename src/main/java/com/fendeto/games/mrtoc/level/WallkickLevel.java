package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.e.g;
import com.badlogic.gdx.g.a.b.e;
import com.badlogic.gdx.graphics.g2d.h;
import com.badlogic.gdx.math.ad;
import com.badlogic.gdx.utils.a_2;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.shape.GameObject;

public final class WallkickLevel extends SubLevel {
	private boolean skillGranted = false;
	
	@Override
	protected final void setup() {
		levelNumber = 1002;
		mapPath = "tiled/level-wallkick-course.tmx";
		h background = new h(
				MrTocGame.atlas.a("out/dark_bg"), 1, 1, 1, 1);
		this.backgroundImage = new e(background);
		message = "Congratulation, "
				+ "You now can do wall jumping trick";
	}
	
	@Override
	protected final boolean finishLevel() {
		if (super.finishLevel()) {
			MrTocGame.settings.unlock("ew4kre", 3121);
			return true;
		} else {
			return false;
		}
	}
	
	@Override
	public final void addCoinToPool(LevelCell cell) {
		super.addCoinToPool(cell);
		minCoins += cell.col;
		finishLine.showNeedCoins(minCoins);
	}
	
	/***************************************************************************
	 * Map object handling
	 **************************************************************************/
	private GameObject wallkickZone;
	
	@Override
	protected final void onMapObject(ad rect, g object) {
		if (object.a.equals("wallkick_activated")) {
			wallkickZone = new GameObject();
			wallkickZone.c(rect.e, rect.f);
			wallkickZone.enabled = true;
			wallkickZone.setFrozen(true);
			wallkickZone.a(rect.c + rect.e / 2, rect.d + rect.f / 2);
			add(wallkickZone);
		}
	}
	
	/***************************************************************************
	 * Collidion handling
	 **************************************************************************/
	@Override
	public final void onCollide(GameObject a, GameObject b, float collision) {
		super.onCollide(a, b, collision);
		if (a == hero && b == wallkickZone) {
			if (!skillGranted) {
				skillGranted = true;
				hero.canWallJump = true;
			}
		} else if (b == hero && a == wallkickZone) {
			if (!skillGranted) {
				skillGranted = true;
				hero.canWallJump = true;
			}
		}
	}
	
	/***************************************************************************
	 * HUD
	 **************************************************************************/
	@Override
	protected final void applyHint(LevelHud hud, int id) {
		if (id == 1) {
			hud.hintImage = new e(
					MrTocGame.atlas.a("jump_ins"));
		}
	}
	
	@Override
	protected final a_2<ItemEntry> buildDialog(Signpost sign, int id) {
		a_2<ItemEntry> content = new a_2<ItemEntry>();
		if (id == 1) {
			content.a(new ItemEntry(false,
					"your task is to explore this cliff"));
			content.a(new ItemEntry(false, "Collect ALL of the coins"));
			content.a(new ItemEntry(false, "goto finish"));
			content.a(new ItemEntry(true, "OK"));
		}
		return content;
	}
	
}
