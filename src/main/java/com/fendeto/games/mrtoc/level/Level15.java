package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.utils.a_2;
import com.fendeto.games.mrtoc.MrTocGame;

public final class Level15 extends LevelScreen {
	private boolean hasWallJump;
	
	@Override
	protected final void setup() {
		levelNumber = 15;
		mapPath = "tiled/level15.tmx";
		backgroundImage = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("bgs/episode1_bg"));
		minCoins = 50;
		
		hasWallJump = MrTocGame.settings.hasWalljump();
	}
	
	@Override
	protected final a_2<ItemEntry> buildDialog (final Signpost signpost, final int signpostNumber) {
		final a_2<ItemEntry> entryList = new a_2<ItemEntry>();
		
		if (signpostNumber == 1) {
			if (hasWallJump) signpost.f_3 = false;
			else {
				entryList.a(new ItemEntry(false, "Hello Mr Toc .."));
				entryList.a(new ItemEntry(true, "Hello..."));
				entryList.a(new ItemEntry(false, "You still can't do wall jumping, right"));
				entryList.a(new ItemEntry(true, "Yes, so what's the problem?"));
				entryList.a(new ItemEntry(false, "This level has some dangerous cliffs"));
				entryList.a(new ItemEntry(false, "Without mastering wall jumping, you may stuck on that cliff"));
				entryList.a(new ItemEntry(true, "No problem, I'll be walking carefully"));
			}
		}
		
		return entryList;
	}
	
	@Override
	protected final void applyHint (final LevelHud hud, final int hintNumber) {
		String hintText = null;
		
		if (hintNumber == 1) {
			if (hasWallJump) hud.f_3 = false;
			hintText = "OMG you are trapped here..";
		}
		else if (hintNumber == 2) {
			if (hasWallJump) hud.f_3 = false;
			hintText = "Caution! a deep clift, wall jummper only!";
		}
		
		hud.hintTitle = null;
		hud.hintText = hintText;
	}
}
