/*
 * Builds a full-screen group that dims the scene and shows the given text in a centred panel
 * beside a short frame animation. A single listener sits on the whole group.
 */
package com.fendeto.games.mrtoc;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextArea;
import com.bravotix.BaseActor;
import com.bravotix.UiFactory;
import com.bravotix.WorldSize;
import com.engine.scene.AnimationActor;

public final class TalkDialog extends Group {
   public TalkDialog(String text) {
      this.transform = false;
      // Sized to the world so the dim overlay covers the whole view.
      this.setSize(WorldSize.getWidth(), WorldSize.getHeight());
      NinePatch overlayPatch = new NinePatch(MrTocGame.getRegion("out/dark_bg"), 4, 4, 4, 4);
      Image overlay = new Image(overlayPatch);
      overlay.setSize(this.width, this.height);
      this.addActor(overlay);
      // A white tint at 0.8 alpha keeps the dark image's colours and lets some of the scene show
      // through.
      overlay.setColor(1.0F, 1.0F, 1.0F, 0.8F);
      NinePatch panelPatch = new NinePatch(MrTocGame.getRegion("out/talk_screen_bg"), 40, 40, 40, 40);
      Image panel = new Image(panelPatch);
      panel.setSize(600.0F, 430.0F);
      this.addActor(panel);
      panel.setX((this.width - panel.width) / 2.0F);
      panel.setY((this.height - panel.height) / 2.0F);
      BaseActor animation = new BaseActor(MrTocGame.atlas.findRegion("other"), 100, 100);
      animation.setFrameRate(18);
      // The sequence plays 1, 2, 0 twice and then holds frame 0 for 13 more entries, 19 in all.
      animation.setAnimation(new int[]{1, 2, 0, 1, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, true);
      AnimationActor animationActor = new AnimationActor(animation);
      this.addActor(animationActor);
      animationActor.setX(panel.x + 90.0F);
      animationActor.setY(panel.getTop() - 90.0F);
      // With the 600-wide panel the text area is 380 by 200. It is set 40 in from the panel's
      // right edge and 40 below its top, leaving room for the animation on the left.
      TextArea textArea = UiFactory.createTextArea((int)(panel.width - 220.0F), 200, text, MrTocGame.largeFont, new Color(1413349631));
      this.addActor(textArea);
      textArea.setX(panel.getRight() - textArea.width - 40.0F);
      textArea.setY(panel.getTop() - textArea.height - 40.0F);
      // Attached to the group itself, so touches anywhere in the dialog, overlay included, reach
      // it.
      this.addListener(new TalkDismissListener(this));
   }
}
