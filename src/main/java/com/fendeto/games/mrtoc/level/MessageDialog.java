/*
 * A fixed 500x400 message box: a nine-patch background, a centred 440x340 black text area and an
 * optional image centred over it. A click anywhere on the group fires ActorEvent(1) so a parent
 * can close or react to it.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextArea;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bravotix.UiFactory;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.ActorEvent;

public final class MessageDialog extends Group {

	public MessageDialog(String text, Image actors) {
		transform = false;
		
		setSize(500, 400);
		
		NinePatch bgPatch = new NinePatch(MrTocGame.atlas.findRegion("pause_dialog_bg"), 40, 40, 40, 40);
		Image bg = new Image(bgPatch);
		addActor(bg);
		// The nine-patch keeps its 40-pixel borders unscaled while stretching to the whole dialog.
		bg.setSize(width, height);
		
	
		TextArea t = UiFactory.createTextArea(440, 340, text, MrTocGame.mediumFont, new Color(0x000000ff));
		addActor(t);
		t.setX((width - t.width) / 2);
		t.setY((height - t.height) / 2);
		
		// The optional image is added after the text, so it is drawn over the text area's centre.
		if (actors != null) {
			addActor(actors);			
			actors.setX((width - actors.width) / 2);
			actors.setY((height - actors.height) / 2);
		}
		
		addListener(new ClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				MessageDialog.this.fire(new ActorEvent(1));
			}
		});
	
	}
}
