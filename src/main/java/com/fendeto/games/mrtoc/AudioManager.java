package com.fendeto.games.mrtoc;

public final class AudioManager
{

    // mute option
    private boolean musicMuted;
    private boolean soundMuted;
    private com.badlogic.gdx.utils.a_2<com.badlogic.gdx.b.a_2> musicTracks;
    private com.badlogic.gdx.a.f assets;

    public AudioManager(com.badlogic.gdx.a.f manager)
    {
        musicTracks = new com.badlogic.gdx.utils.a_2<com.badlogic.gdx.b.a_2>();
        this.assets = manager;
        musicMuted = !MrTocGame.settings.isMusicOn();
        soundMuted = !MrTocGame.settings.isSoundOn();
    }

    public void unmuteMusic()
    {
        musicMuted = false;
        for (com.badlogic.gdx.b.a_2 music : musicTracks)
        {
            music.a(1.0f);
        }
    }

    public void muteMusic()
    {
        musicMuted = true;
        for (com.badlogic.gdx.b.a_2 music : musicTracks)
        {
            music.a(0.0f);
        }
    }

    public void setSoundEnabled(boolean enabled)
    {
        soundMuted = !enabled;
    }

    public void stopAllMusic()
    {
        stopMusic("intro");
        stopMusic("underwater");
        stopMusic("level");
        stopMusic("completed");
    }

    public void playSound(String name)
    {
        if (!soundMuted)
        {
            if (name.equals("click"))
            {
                assets.a("sounds/click.mp3", com.badlogic.gdx.b.c.class).a();
            }
            else if (name.equals("coin"))
            {
                assets.a("sounds/coin.ogg", com.badlogic.gdx.b.c.class).a();
            }
            else if (name.equals("explosion"))
            {
                float rand = (float) Math.random();
                if (rand < 0.33f)
                {
                    assets.a("sounds/explosion.mp3", com.badlogic.gdx.b.c.class).a();
                }
                else if (rand < 0.66f)
                {
                    assets.a("sounds/explosion2.mp3", com.badlogic.gdx.b.c.class).a();
                }
                else
                {
                    assets.a("sounds/explosion3.mp3", com.badlogic.gdx.b.c.class).a();
                }
            }
            else if (name.equals("explosion2"))
            {
                assets.a("sounds/explosion2.mp3", com.badlogic.gdx.b.c.class).a();

            }
            else if (name.equals("jewel"))
            {
                assets.a("sounds/get_jewel.mp3", com.badlogic.gdx.b.c.class).a();
            }
            else if (name.equals("hit"))
            {
                if (Math.random() < 0.5)
                {
                    assets.a("sounds/hit.mp3", com.badlogic.gdx.b.c.class).a();
                }
                else
                {
                    assets.a("sounds/hit2.mp3", com.badlogic.gdx.b.c.class).a();
                }
            }
            else if (name.equals("hit1"))
            {
                assets.a("sounds/hit.mp3", com.badlogic.gdx.b.c.class).a();
            }
            else if (name.equals("jump"))
            {
                assets.a("sounds/jump.mp3", com.badlogic.gdx.b.c.class).a(0.5f);
            }
            else if (name.equals("clink"))
            {
                assets.a("sounds/clink.mp3", com.badlogic.gdx.b.c.class).a();
            }
            else if (name.equals("clink2"))
            {
                assets.a("sounds/clink2.mp3", com.badlogic.gdx.b.c.class).a();
            }
            else if (name.equals("landing"))
            {
                assets.a("sounds/landing.mp3", com.badlogic.gdx.b.c.class).a();
            }
            else if (name.equals("harvest"))
            {
                assets.a("sounds/harvest_fruit.ogg", com.badlogic.gdx.b.c.class).a();
            }
            else if (name.equals("eat"))
            {
                assets.a("sounds/eat.mp3", com.badlogic.gdx.b.c.class).a();
            }
            else if (name.equals("failed"))
            {
                assets.a("sounds/failed.mp3", com.badlogic.gdx.b.c.class).a();
            }
            else if (name.equals("tunneling"))
            {
                assets.a("sounds/tunneling.ogg", com.badlogic.gdx.b.c.class).a();
            }
            else if (name.equals("comeon"))
            {
                assets.a("sounds/comeon.mp3", com.badlogic.gdx.b.c.class).a();
            }
            else if (name.equals("goddamnit"))
            {
                assets.a("sounds/goddamnit.mp3", com.badlogic.gdx.b.c.class).a();
            }
            else if (name.equals("hey"))
            {
                assets.a("sounds/hey.mp3", com.badlogic.gdx.b.c.class).a();
            }
            else if (name.equals("rou"))
            {
                assets.a("sounds/rou.mp3", com.badlogic.gdx.b.c.class).a();
            }
            else if (name.equals("rou2"))
            {
                assets.a("sounds/rou2.mp3", com.badlogic.gdx.b.c.class).a();
            }
            else if (name.equals("switch"))
            {
                assets.a("sounds/switch.mp3", com.badlogic.gdx.b.c.class).a();
            }
            else if (name.equals("tick"))
            {
                assets.a("sounds/tick.mp3", com.badlogic.gdx.b.c.class).a();
            }
        }
    }

    public void playMusic(String name)
    {
        com.badlogic.gdx.b.a_2 music = getMusic(name);
        if (!music.d())
        {
            music.e();
            music.a();
            if (musicMuted)
            {
                music.a(0.0f);
            }
            else
            {
                music.a(1.0f);
            }
            musicTracks.a(music);
        }
    }

    public void stopMusic(String name)
    {
        com.badlogic.gdx.b.a_2 music = getMusic(name);
        if (music.d())
        {
            music.b();
            musicTracks.c(music, true);
        }
    }

    private com.badlogic.gdx.b.a_2 getMusic(String name)
    {

        if (name.equals("intro"))
        {
            return assets.a("music/intro_music.ogg", com.badlogic.gdx.b.a_2.class);

        }
        else if (name.equals("level"))
        {
            return assets.a("music/level_music.ogg", com.badlogic.gdx.b.a_2.class);
        }
        else if (name.equals("completed"))
        {
            return assets.a("music/level_completed_music.ogg", com.badlogic.gdx.b.a_2.class);
        }
        else if (name.equals("underwater"))
        {
            return assets.a("music/underwater.mp3", com.badlogic.gdx.b.a_2.class);
        }
        else
        {
            return null;
        }
    }

}
