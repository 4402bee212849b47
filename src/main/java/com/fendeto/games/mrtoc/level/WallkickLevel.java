/*
 * A training level, number 1002, that grants wall jumping the first time the hero touches the
 * wallkick_activated zone, with no coin check. On a successful finish it unlocks a saved setting.
 * Restoring state raises the coin target by the cell's col value and shows it at the finish line.
 * Sign 1 supplies a jump illustration and a four-line dialog.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.shape.GameObject;

public final class WallkickLevel extends SubLevel {
	/**
	 * Stops the wall-jump grant from being applied again on later collisions.
	 */
	private boolean skillGranted = false;
	
	@Override
	protected final void setup() {
		levelNumber = 1002;
		mapPath = "tiled/level-wallkick-course.tmx";
		NinePatch background = new NinePatch(
				MrTocGame.atlas.findRegion("out/dark_bg"), 1, 1, 1, 1);
		this.backgroundImage = new Image(background);
		message = "Congratulation, "
				+ "You now can do wall jumping trick";
	}
	
	@Override
	protected final boolean finishLevel() {
		if (super.finishLevel()) {
			// The unlock runs only when the base finish succeeds, and that result is passed
			// through.
			MrTocGame.settings.unlock("ew4kre", 3121);
			return true;
		} else {
			return false;
		}
	}
	
	@Override
	public final void restoreState(LevelCell cell) {
		super.restoreState(cell);
		// Raises the inherited coin target by the cell's col and shows the new total, e.g. 5 plus
		// 3 shows 8.
		minCoins += cell.col;
		finishLine.showNeedCoins(minCoins);
	}
	
	/***************************************************************************
	 * Map object handling
	 **************************************************************************/
	private GameObject wallkickZone;
	
	@Override
	protected final void onMapObject(Rectangle rect, MapObject object) {
		// If the map has several wallkick_activated objects, only the last is kept in wallkickZone
		// and can grant the skill.
		if (object.name.equals("wallkick_activated")) {
			wallkickZone = new GameObject();
			wallkickZone.setSize(rect.width, rect.height);
			wallkickZone.ignoresGravity = true;
			wallkickZone.setFrozen(true);
			// Positions the zone at the rectangle's centre, not its corner.
			wallkickZone.setPosition(rect.x + rect.width / 2, rect.y + rect.height / 2);
			add(wallkickZone);
		}
	}
	
	/***************************************************************************
	 * Collidion handling
	 **************************************************************************/
	@Override
	public final void onCollide(GameObject a, GameObject b, float collision) {
		super.onCollide(a, b, collision);
		// Both argument orders grant the skill; unlike the swim level, the coin count is not
		// checked here.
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
	protected final void applyHint(HintSign hud, int id) {
		// Only hint 1 gets an image; other ids leave the sign's hint image as it was.
		if (id == 1) {
			hud.hintImage = new Image(
					MrTocGame.atlas.findRegion("jump_ins"));
		}
	}
	
	@Override
	protected final Array<ItemEntry> buildDialog(Signpost sign, int id) {
		Array<ItemEntry> content = new Array<ItemEntry>();
		// Only sign 1 has content; other ids get an empty list, and the last entry alone is marked
		// true.
		if (id == 1) {
			content.add(new ItemEntry(false,
					"your task is to explore this cliff"));
			content.add(new ItemEntry(false, "Collect ALL of the coins"));
			content.add(new ItemEntry(false, "goto finish"));
			content.add(new ItemEntry(true, "OK"));
		}
		return content;
	}
	
}
