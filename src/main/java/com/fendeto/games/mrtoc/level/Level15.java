/*
 * Configures level 15 and hides its wall-jump warnings from a player who already has wall jumping.
 * The flag is read only once, in setup, and stays false until setup runs. buildDialog and
 * applyHint use that stored value, so a change made later during the level is not seen.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.fendeto.games.mrtoc.MrTocGame;

public final class Level15 extends LevelScreen {
	private boolean hasWallJump;
	
	@Override
	protected final void setup() {
		levelNumber = 15;
		mapPath = "tiled/level15.tmx";
		backgroundImage = new Image(MrTocGame.atlas.findRegion("bgs/episode1_bg"));
		minCoins = 50;
		
		hasWallJump = MrTocGame.settings.hasWalljump();
	}
	
	@Override
	protected final Array<ItemEntry> buildDialog (final Signpost signpost, final int signpostNumber) {
		final Array<ItemEntry> entryList = new Array<ItemEntry>();
		
		if (signpostNumber == 1) {
			// When the sign is hidden, no entries are added and an empty list comes back.
			if (hasWallJump) signpost.visible = false;
			else {
				entryList.add(new ItemEntry(false, "Hello Mr Toc .."));
				entryList.add(new ItemEntry(true, "Hello..."));
				entryList.add(new ItemEntry(false, "You still can't do wall jumping, right"));
				entryList.add(new ItemEntry(true, "Yes, so what's the problem?"));
				entryList.add(new ItemEntry(false, "This level has some dangerous cliffs"));
				entryList.add(new ItemEntry(false, "Without mastering wall jumping, you may stuck on that cliff"));
				entryList.add(new ItemEntry(true, "No problem, I'll be walking carefully"));
			}
		}
		
		return entryList;
	}
	
	@Override
	protected final void applyHint (final HintSign hud, final int hintNumber) {
		String hintText = null;
		
		if (hintNumber == 1) {
			// Hiding does not skip the text; hints 1 and 2 get their text either way.
			if (hasWallJump) hud.visible = false;
			hintText = "OMG you are trapped here..";
		}
		else if (hintNumber == 2) {
			if (hasWallJump) hud.visible = false;
			hintText = "Caution! a deep clift, wall jummper only!";
		}
		
		// The title is cleared for every hint, and hint numbers other than 1 and 2 end with null
		// text.
		hud.hintTitle = null;
		hud.hintText = hintText;
	}
}
