package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.e.g;
import com.badlogic.gdx.g.a.b.e;
import com.badlogic.gdx.graphics.g2d.h;
import com.badlogic.gdx.math.ad;
import com.badlogic.gdx.utils.a_2;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.shape.GameObject;

public final class SwimLevel extends SubLevel {
	private boolean skillGranted = false;
	
	@Override
	protected final void setup() {
		levelNumber = 1001;
		mapPath = "tiled/level-swim-course.tmx";
		h background = new h(
				MrTocGame.atlas.a("out/dark_bg"), 1, 1, 1, 1);
		this.backgroundImage = new e(background);
		message = "Congratulation, You can swim now";
	}
	
	@Override
	protected final boolean finishLevel() {
		if (super.finishLevel()) {
			MrTocGame.settings.unlock("ew4qre", 2122);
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
	private GameObject swimZone;
	
	@Override
	protected final void onMapObject(ad rect, g object) {
		if (object.a.equals("swim_activated")) {
			swimZone = new GameObject();
			swimZone.c(rect.e, rect.f);
			swimZone.enabled = true;
			swimZone.setFrozen(true);
			swimZone.a(rect.c + rect.e / 2, rect.d + rect.f / 2);
			add(swimZone);
		}
	}
	
	/***************************************************************************
	 * Collidion handling
	 **************************************************************************/
	@Override
	public final void onCollide(GameObject a, GameObject b, float collision) {
		super.onCollide(a, b, collision);
		if (a == hero && b == swimZone) {
			checkSwimGoal();
		} else if (b == hero && a == swimZone) {
			checkSwimGoal();
		}
	}
	
	private void checkSwimGoal() {
		if (!skillGranted && collectedCoins >= minCoins) {
			skillGranted = true;
			hero.canSwim = true;
		}
	}
	
	/***************************************************************************
	 * HUD
	 **************************************************************************/
	
	@Override
	protected final a_2<ItemEntry> buildDialog(Signpost sign, int id) {
		a_2<ItemEntry> content = new a_2<ItemEntry>();
		if (id == 1) {
			content.a(new ItemEntry(false,
					"So your task is go across these waters"));
			content.a(new ItemEntry(false, "Collect ALL of the coins"));
			content.a(new ItemEntry(false, "once you reach the finish, "
					+ "I believe you will acquire the swimming skill"));
			content.a(new ItemEntry(true, "Acknowledged"));
		}
		return content;
	}
	
}
