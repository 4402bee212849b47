package com.fendeto.games.mrtoc;

public final class SoundSettingsDialog extends com.badlogic.gdx.scenes.scene2d.Group
{
   public SoundSettingsDialog(float width, float height)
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
            SoundSettingsDialog.this.remove();
         }
      });
      backgroundPixmap.dispose();

      com.badlogic.gdx.graphics.g2d.NinePatch panelBgPatch = new com.badlogic.gdx.graphics.g2d.NinePatch(MrTocGame.atlas.findRegion("out/sound_setting_bg"), 34, 34, 34, 34);
      com.badlogic.gdx.scenes.scene2d.ui.Image panelBgImage = new com.badlogic.gdx.scenes.scene2d.ui.Image(panelBgPatch);
      panelBgImage.setSize(360f, 160f);

      com.badlogic.gdx.scenes.scene2d.Group panel = new com.badlogic.gdx.scenes.scene2d.Group();
      panel.setSize(panelBgImage.width, panelBgImage.height);
      panel.setX((this.width - panel.width) / 2f);
      panel.setY((this.height - panel.height) / 2f);
      addActor(panel);

      panel.addActor(panelBgImage);

      soundButton = new com.badlogic.gdx.scenes.scene2d.ui.ImageButton(new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(MrTocGame.atlas.findRegion("out/sound_setting_sound")));
      panel.addActor(soundButton);
      soundButton.setX(40f);
      soundButton.setY(panel.height - soundButton.height - 30f);
      soundButton.addListener(new com.badlogic.gdx.scenes.scene2d.utils.ClickListener()
      {
         @Override
         public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y)
         {
            if (MrTocGame.settings.isSoundOn())
            {
               MrTocGame.settings.disableSound();
               setSoundEnabled(false);
            }
            else
            {
               MrTocGame.settings.enableSound();
               setSoundEnabled(true);
            }
         }
      });

      musicButton = new com.badlogic.gdx.scenes.scene2d.ui.ImageButton(new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(MrTocGame.atlas.findRegion("out/sound_setting_music")));
      panel.addActor(musicButton);
      musicButton.setX(panel.width - musicButton.width - 40f);
      musicButton.setY(soundButton.y);
      musicButton.addListener(new com.badlogic.gdx.scenes.scene2d.utils.ClickListener()
      {
         @Override
         public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y)
         {
            if (MrTocGame.settings.isMusicOn())
            {
               MrTocGame.settings.disableMusic();
               setMusicEnabled(false);
            }
            else
            {
               MrTocGame.settings.enableMusic();
               setMusicEnabled(true);
            }
         }
      });

      soundOffIcon = new com.badlogic.gdx.scenes.scene2d.ui.Image(MrTocGame.atlas.findRegion("out/sound_setting_off"));
      soundOffIcon.touchable = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
      panel.addActor(soundOffIcon);
      
      soundOffIcon.setPosition(soundButton.x, soundButton.y + 10f);

      musicOffIcon = new com.badlogic.gdx.scenes.scene2d.ui.Image(MrTocGame.atlas.findRegion("out/sound_setting_off"));
      musicOffIcon.touchable = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
      panel.addActor(musicOffIcon);
      musicOffIcon.setPosition(musicButton.x, musicButton.y + 10f);

      if (MrTocGame.settings.isSoundOn())
      {
         setSoundEnabled(true);
      }
      else
      {
         setSoundEnabled(false);
      }
      if (MrTocGame.settings.isMusicOn())
      {
         setMusicEnabled(true);
      }
      else
      {
         setMusicEnabled(false);
      }
   }

   private void setSoundEnabled(boolean p)
   {
      soundOffIcon.visible = !p;

      MrTocGame.audio.setSoundEnabled(p);
   }

   private void setMusicEnabled(boolean p)
   {
      musicOffIcon.visible = !p;

      if (p)
      {
         MrTocGame.audio.unmuteMusic();
      }
      else
      {
         MrTocGame.audio.muteMusic();
      }
   }

   private com.badlogic.gdx.scenes.scene2d.ui.ImageButton soundButton;
   private com.badlogic.gdx.scenes.scene2d.ui.ImageButton musicButton;
   private com.badlogic.gdx.scenes.scene2d.ui.Image soundOffIcon;
   private com.badlogic.gdx.scenes.scene2d.ui.Image musicOffIcon;
}
