/*
 * Shows a full-size dimmed layer with a centered 360 by 160 panel that holds a sound toggle and a
 * music toggle. Each toggle flips its flag in settings and applies it to the audio through
 * setSoundEnabled or setMusicEnabled. Those helpers also show or hide an off icon over the
 * matching button. At the end of construction both helpers run once with the saved flags, so the
 * icons and the audio match settings when the dialog opens. Tapping outside the panel removes the
 * dialog.
 */
package com.fendeto.games.mrtoc;


import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public final class SoundSettingsDialog extends Group
{
   public SoundSettingsDialog(float width, float height)
   {
      setSize(width, height);

      Pixmap backgroundPixmap = new Pixmap(4, 4, Pixmap.Format.RGBA8888);
      backgroundPixmap.a(0.9f);
      backgroundPixmap.a(4, 4);
      Image background = new Image(new Texture(backgroundPixmap));
      addActor(background);
      background.setSize(width, height);
      // The panel is added later and sits above this layer, so only taps outside the panel close
      // the dialog.
      background.addListener(new ClickListener()
      {
         @Override
         public void clicked(InputEvent event, float x, float y)
         {
            SoundSettingsDialog.this.remove();
         }
      });
      // The Texture already holds the pixmap's pixels, so the pixmap is no longer needed.
      backgroundPixmap.dispose();

      NinePatch panelBgPatch = new NinePatch(MrTocGame.atlas.findRegion("out/sound_setting_bg"), 34, 34, 34, 34);
      Image panelBgImage = new Image(panelBgPatch);
      panelBgImage.setSize(360f, 160f);

      Group panel = new Group();
      panel.setSize(panelBgImage.width, panelBgImage.height);
      panel.setX((this.width - panel.width) / 2f);
      // Centered: a 1280 by 720 dialog places the 360 by 160 panel at (460, 280).
      panel.setY((this.height - panel.height) / 2f);
      addActor(panel);

      panel.addActor(panelBgImage);

      soundButton = new ImageButton(new TextureRegionDrawable(MrTocGame.atlas.findRegion("out/sound_setting_sound")));
      panel.addActor(soundButton);
      soundButton.setX(40f);
      // Placed 30 pixels below the panel's top and 40 in from the left; the music button mirrors
      // it from the right at the same height.
      soundButton.setY(panel.height - soundButton.height - 30f);
      soundButton.addListener(new ClickListener()
      {
         @Override
         public void clicked(InputEvent event, float x, float y)
         {
            // Reads the saved flag rather than the icon, so the toggle follows settings even if
            // they changed elsewhere.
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

      musicButton = new ImageButton(new TextureRegionDrawable(MrTocGame.atlas.findRegion("out/sound_setting_music")));
      panel.addActor(musicButton);
      musicButton.setX(panel.width - musicButton.width - 40f);
      musicButton.setY(soundButton.y);
      musicButton.addListener(new ClickListener()
      {
         @Override
         public void clicked(InputEvent event, float x, float y)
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

      soundOffIcon = new Image(MrTocGame.atlas.findRegion("out/sound_setting_off"));
      // The off icon sits above the button, so it must not take touches; otherwise the button
      // underneath would stop responding.
      soundOffIcon.touchable = Touchable.disabled;
      panel.addActor(soundOffIcon);
      
      // Drawn at the button's x and 10 pixels up from its bottom.
      soundOffIcon.setPosition(soundButton.x, soundButton.y + 10f);

      musicOffIcon = new Image(MrTocGame.atlas.findRegion("out/sound_setting_off"));
      musicOffIcon.touchable = Touchable.disabled;
      panel.addActor(musicOffIcon);
      musicOffIcon.setPosition(musicButton.x, musicButton.y + 10f);

      // Must run after both off icons exist, because the helpers set their visibility. It also
      // pushes the saved state to the audio when the dialog opens.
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

   /**
    * The off icon is visible exactly when sound is disabled.
    */
   private void setSoundEnabled(boolean p)
   {
      soundOffIcon.visible = !p;

      MrTocGame.audio.setSoundEnabled(p);
   }

   /**
    * Music is muted or unmuted, and the off icon is visible exactly while music is muted.
    */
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

   /**
    * Assigned in the constructor; the click listeners and the two helpers use them after
    * construction.
    */
   private ImageButton soundButton;
   private ImageButton musicButton;
   private Image soundOffIcon;
   private Image musicOffIcon;
}
