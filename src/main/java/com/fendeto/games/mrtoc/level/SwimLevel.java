/*
 * A training level, number 1001, that grants the hero swimming. The hero gets it on touching the
 * swim_activated zone with at least minCoins coins collected. On a successful finish it also
 * unlocks a saved setting. The need for coins shown at the finish line is raised by the restored
 * cell's col value.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.shape.GameObject;

public final class SwimLevel extends SubLevel {
	/**
	 * Makes the swim grant happen once, however many collisions follow.
	 */
	private boolean skillGranted = false;
	
	@Override
	protected final void setup() {
		levelNumber = 1001;
		mapPath = "tiled/level-swim-course.tmx";
		NinePatch background = new NinePatch(
				MrTocGame.atlas.findRegion("out/dark_bg"), 1, 1, 1, 1);
		this.backgroundImage = new Image(background);
		message = "Congratulation, You can swim now";
	}
	
	@Override
	protected final boolean finishLevel() {
		if (super.finishLevel()) {
			// The unlock runs only when the base finish succeeds, and the same result is returned.
			MrTocGame.settings.unlock("ew4qre", 2122);
			return true;
		} else {
			return false;
		}
	}
	
	@Override
	public final void restoreState(LevelCell cell) {
		super.restoreState(cell);
		// Adds to, not replaces, the base coin target, then refreshes the finish line's display
		// with the total.
		minCoins += cell.col;
		finishLine.showNeedCoins(minCoins);
	}
	
	/***************************************************************************
	 * Map object handling
	 **************************************************************************/
	private GameObject swimZone;
	
	@Override
	protected final void onMapObject(Rectangle rect, MapObject object) {
		// Only the last swim_activated object is stored in swimZone, so only that zone grants the
		// skill.
		if (object.name.equals("swim_activated")) {
			swimZone = new GameObject();
			swimZone.setSize(rect.width, rect.height);
			swimZone.ignoresGravity = true;
			swimZone.setFrozen(true);
			// Positions the zone at the rectangle's centre, e.g. a 64 by 32 rectangle at (100,
			// 200) gives (132, 216).
			swimZone.setPosition(rect.x + rect.width / 2, rect.y + rect.height / 2);
			add(swimZone);
		}
	}
	
	/***************************************************************************
	 * Collidion handling
	 **************************************************************************/
	@Override
	public final void onCollide(GameObject a, GameObject b, float collision) {
		super.onCollide(a, b, collision);
		// Both argument orders are checked because either object may come first.
		if (a == hero && b == swimZone) {
			checkSwimGoal();
		} else if (b == hero && a == swimZone) {
			checkSwimGoal();
		}
	}
	
	private void checkSwimGoal() {
		// Touching the zone with too few coins does nothing, but any later touch checks again.
		if (!skillGranted && collectedCoins >= minCoins) {
			skillGranted = true;
			hero.canSwim = true;
		}
	}
	
	/***************************************************************************
	 * HUD
	 **************************************************************************/
	
	@Override
	protected final Array<ItemEntry> buildDialog(Signpost sign, int id) {
		Array<ItemEntry> content = new Array<ItemEntry>();
		// Only sign 1 has content; any other id gets an empty list, and only the final entry is
		// marked true.
		if (id == 1) {
			content.add(new ItemEntry(false,
					"So your task is go across these waters"));
			content.add(new ItemEntry(false, "Collect ALL of the coins"));
			content.add(new ItemEntry(false, "once you reach the finish, "
					+ "I believe you will acquire the swimming skill"));
			content.add(new ItemEntry(true, "Acknowledged"));
		}
		return content;
	}
	
}
