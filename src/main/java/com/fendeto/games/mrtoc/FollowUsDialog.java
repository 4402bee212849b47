/*
 * Shows a full-size dimmed layer with a centered 500 by 300 panel that holds a message and one
 * button. Tapping the layer outside the panel removes the dialog from its parent. Tapping the
 * button fires ActorEvent(1) from the dialog, so a listener on the dialog or one of its ancestors
 * decides what happens next; the dialog does not remove itself on that path.
 */
package com.fendeto.games.mrtoc;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextArea;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.game.ActorEvent;

public final class FollowUsDialog extends Group
{
   public FollowUsDialog(float width, float height)
   {
      setSize(width, height);

      Pixmap backgroundPixmap = new Pixmap(4, 4, Pixmap.Format.RGBA8888);
      backgroundPixmap.a(0.9f);
      backgroundPixmap.a(4, 4);
      Image background = new Image(new Texture(backgroundPixmap));
      addActor(background);
      background.setSize(width, height);
      // The background covers the whole dialog, and the panel is added after it, so it sits on
      // top. Only taps outside the panel reach this listener and close the dialog.
      background.addListener(new ClickListener()
      {
         @Override
         public void clicked(InputEvent event, float x, float y)
         {
            FollowUsDialog.this.remove();
         }
      });
      // The Texture has already been built from the pixmap's pixels, so the pixmap is no longer
      // needed.
      backgroundPixmap.dispose();

      NinePatch panelBgPatch = new NinePatch(MrTocGame.atlas.findRegion("out/sound_setting_bg"), 34, 34, 34, 34);
      Image panelBgImage = new Image(panelBgPatch);
      panelBgImage.setSize(500f, 300f);

      Group panel = new Group();
      panel.setSize(panelBgImage.width, panelBgImage.height);
      // Centers the panel: a 1280 by 720 dialog puts it at (390, 210).
      panel.setX((this.width - panel.width) / 2f);
      panel.setY((this.height - panel.height) / 2f);
      addActor(panel);

      panel.addActor(panelBgImage);

      TextField.TextFieldStyle style = new TextField.TextFieldStyle();
      style.font = MrTocGame.largeFont;
      style.fontColor = new Color(85939711);

      TextArea textLabel = new TextArea("Follow us on Twitter to keep in touch about updates, new levels, tricks, and new games from us \n\n", style);
      // Inset by 10 pixels on every side, so the text fills 480 by 280 inside the panel.
      textLabel.setSize(panelBgImage.width - 20f, panelBgImage.height - 20f);
      textLabel.setPosition(10f, 10f);
      // Disabled so the text area never receives touches and acts only as a read-only label.
      textLabel.touchable = Touchable.disabled;
      panel.addActor(textLabel);

      ImageButton twitterButton = new ImageButton(new TextureRegionDrawable(MrTocGame.atlas.findRegion("out/twitter_account")), new TextureRegionDrawable(MrTocGame.atlas.findRegion("out/twitter_account_down")));
      panel.addActor(twitterButton);
      twitterButton.setY(30f);
      // Centered horizontally and placed 30 pixels above the panel's bottom edge.
      twitterButton.setX((panelBgImage.width - twitterButton.width) / 2f);
      twitterButton.addListener(new ClickListener()
      {
         @Override
         public void clicked(InputEvent event, float x, float y)
         {
            FollowUsDialog.this.fire(new ActorEvent(1));
         }
      });
   }
}
