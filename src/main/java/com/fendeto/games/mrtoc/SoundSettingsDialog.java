package com.fendeto.games.mrtoc;

public final class SoundSettingsDialog extends com.badlogic.gdx.g.a.e
{
   public SoundSettingsDialog(float width, float height)
   {
      c(width, height);

      com.badlogic.gdx.graphics.m backgroundPixmap = new com.badlogic.gdx.graphics.m(4, 4, com.badlogic.gdx.graphics.o.RGBA8888);
      backgroundPixmap.a(0.9f);
      backgroundPixmap.a(4, 4);
      com.badlogic.gdx.g.a.b.e background = new com.badlogic.gdx.g.a.b.e(new com.badlogic.gdx.graphics.r(backgroundPixmap));
      b(background);
      background.c(width, height);
      background.a(new com.badlogic.gdx.g.a.c.e()
      {
         @Override
         public void a(com.badlogic.gdx.g.a.f event, float x)
         {
            SoundSettingsDialog.this.b();
         }
      });
      backgroundPixmap.c();

      com.badlogic.gdx.graphics.g2d.h panelBgPatch = new com.badlogic.gdx.graphics.g2d.h(MrTocGame.atlas.a("out/sound_setting_bg"), 34, 34, 34, 34);
      com.badlogic.gdx.g.a.b.e panelBgImage = new com.badlogic.gdx.g.a.b.e(panelBgPatch);
      panelBgImage.c(360f, 160f);

      com.badlogic.gdx.g.a.e panel = new com.badlogic.gdx.g.a.e();
      panel.c(panelBgImage.j_2, panelBgImage.k_2);
      panel.b((this.j_2 - panel.j_2) / 2f);
      panel.c((this.k_2 - panel.k_2) / 2f);
      b(panel);

      panel.b(panelBgImage);

      soundButton = new com.badlogic.gdx.g.a.b.f(new com.badlogic.gdx.g.a.c.o(MrTocGame.atlas.a("out/sound_setting_sound")));
      panel.b(soundButton);
      soundButton.b(40f);
      soundButton.c(panel.k_2 - soundButton.k_2 - 30f);
      soundButton.a(new com.badlogic.gdx.g.a.c.e()
      {
         @Override
         public void a(com.badlogic.gdx.g.a.f event, float x)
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

      musicButton = new com.badlogic.gdx.g.a.b.f(new com.badlogic.gdx.g.a.c.o(MrTocGame.atlas.a("out/sound_setting_music")));
      panel.b(musicButton);
      musicButton.b(panel.j_2 - musicButton.j_2 - 40f);
      musicButton.c(soundButton.i_2);
      musicButton.a(new com.badlogic.gdx.g.a.c.e()
      {
         @Override
         public void a(com.badlogic.gdx.g.a.f event, float x)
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

      soundOffIcon = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("out/sound_setting_off"));
      soundOffIcon.e_3 = com.badlogic.gdx.g.a.k.b;
      panel.b(soundOffIcon);
      
      soundOffIcon.a(soundButton.h_2, soundButton.i_2 + 10f);

      musicOffIcon = new com.badlogic.gdx.g.a.b.e(MrTocGame.atlas.a("out/sound_setting_off"));
      musicOffIcon.e_3 = com.badlogic.gdx.g.a.k.b;
      panel.b(musicOffIcon);
      musicOffIcon.a(musicButton.h_2, musicButton.i_2 + 10f);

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
      soundOffIcon.f_3 = !p;

      MrTocGame.audio.setSoundEnabled(p);
   }

   private void setMusicEnabled(boolean p)
   {
      musicOffIcon.f_3 = !p;

      if (p)
      {
         MrTocGame.audio.unmuteMusic();
      }
      else
      {
         MrTocGame.audio.muteMusic();
      }
   }

   private com.badlogic.gdx.g.a.b.f soundButton;
   private com.badlogic.gdx.g.a.b.f musicButton;
   private com.badlogic.gdx.g.a.b.e soundOffIcon;
   private com.badlogic.gdx.g.a.b.e musicOffIcon;
}
