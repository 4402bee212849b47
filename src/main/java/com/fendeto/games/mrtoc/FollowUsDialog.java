package com.fendeto.games.mrtoc;

import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.game.Particle;

public final class FollowUsDialog extends com.badlogic.gdx.scenes.scene2d.Group
{
   public FollowUsDialog(float width, float height)
   {
      setSize(width, height);

      com.badlogic.gdx.graphics.Pixmap backgroundPixmap = new com.badlogic.gdx.graphics.Pixmap(4, 4, com.badlogic.gdx.graphics.Pixmap.Format.RGBA8888);
      backgroundPixmap.a(0.9f);
      backgroundPixmap.a(4, 4);
      com.badlogic.gdx.scenes.scene2d.ui.Image background = new com.badlogic.gdx.scenes.scene2d.ui.Image(new com.badlogic.gdx.graphics.Texture(backgroundPixmap));
      addActor(background);
      background.setSize(width, height);
      background.addListener(new com.badlogic.gdx.scenes.scene2d.utils.ClickListener()
      {
         @Override
         public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y)
         {
            FollowUsDialog.this.remove();
         }
      });
      backgroundPixmap.dispose();

      com.badlogic.gdx.graphics.g2d.NinePatch panelBgPatch = new com.badlogic.gdx.graphics.g2d.NinePatch(MrTocGame.atlas.findRegion("out/sound_setting_bg"), 34, 34, 34, 34);
      com.badlogic.gdx.scenes.scene2d.ui.Image panelBgImage = new com.badlogic.gdx.scenes.scene2d.ui.Image(panelBgPatch);
      panelBgImage.setSize(500f, 300f);

      com.badlogic.gdx.scenes.scene2d.Group panel = new com.badlogic.gdx.scenes.scene2d.Group();
      panel.setSize(panelBgImage.width, panelBgImage.height);
      panel.setX((this.width - panel.width) / 2f);
      panel.setY((this.height - panel.height) / 2f);
      addActor(panel);

      panel.addActor(panelBgImage);

      TextField.TextFieldStyle style = new TextField.TextFieldStyle();
      style.font = MrTocGame.largeFont;
      style.fontColor = new com.badlogic.gdx.graphics.Color(85939711);

      com.badlogic.gdx.scenes.scene2d.ui.TextArea textLabel = new com.badlogic.gdx.scenes.scene2d.ui.TextArea("Follow us on Twitter to keep in touch about updates, new levels, tricks, and new games from us \n\n", style);
      textLabel.setSize(panelBgImage.width - 20f, panelBgImage.height - 20f);
      textLabel.setPosition(10f, 10f);
      textLabel.touchable = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
      panel.addActor(textLabel);

      com.badlogic.gdx.scenes.scene2d.ui.ImageButton twitterButton = new com.badlogic.gdx.scenes.scene2d.ui.ImageButton(new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(MrTocGame.atlas.findRegion("out/twitter_account")), new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(MrTocGame.atlas.findRegion("out/twitter_account_down")));
      panel.addActor(twitterButton);
      twitterButton.setY(30f);
      twitterButton.setX((panelBgImage.width - twitterButton.width) / 2f);
      twitterButton.addListener(new com.badlogic.gdx.scenes.scene2d.utils.ClickListener()
      {
         @Override
         public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y)
         {
            FollowUsDialog.this.fire(new Particle(1));
         }
      });
   }
}
