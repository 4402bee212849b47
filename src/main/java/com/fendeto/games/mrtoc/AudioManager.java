/*
 * Plays the game's sound effects and looping music, fetching every clip from an AssetManager that
 * must already hold it. Sound effects are picked by short name in playSound, and some names choose
 * among several variants at random. Music goes through playMusic and stopMusic, which keep
 * musicTracks holding the tracks started here and not yet stopped. That list lets muteMusic and
 * unmuteMusic change the volume of whatever is currently playing. Both mute flags start from the
 * game's saved settings.
 */
package com.fendeto.games.mrtoc;


import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Array;

public final class AudioManager
{

    // mute option
    private boolean musicMuted;
    /**
     * When true, playSound returns without playing anything; sounds already playing are not
     * affected.
     */
    private boolean soundMuted;
    /**
     * Tracks started by playMusic and not yet removed by stopMusic. A track is added only when it
     * was not already playing, so each appears once.
     */
    private Array<Music> musicTracks;
    private AssetManager assets;

    /**
     * Reads the saved music and sound settings, so MrTocGame.settings must already be set.
     * MrTocGame.create sets it before queuing the assets whose completed load leads to this
     * constructor.
     */
    public AudioManager(AssetManager manager)
    {
        musicTracks = new Array<Music>();
        this.assets = manager;
        musicMuted = !MrTocGame.settings.isMusicOn();
        soundMuted = !MrTocGame.settings.isSoundOn();
    }

    /**
     * Restores full volume only on tracks already playing. Tracks started later take their volume
     * from musicMuted in playMusic.
     */
    public void unmuteMusic()
    {
        musicMuted = false;
        for (Music music : musicTracks)
        {
            music.setVolume(1.0f);
        }
    }

    /**
     * Muted tracks keep playing at volume 0, so unmuting resumes them at their current position
     * rather than restarting them.
     */
    public void muteMusic()
    {
        musicMuted = true;
        for (Music music : musicTracks)
        {
            music.setVolume(0.0f);
        }
    }

    /**
     * Only affects later playSound calls.
     */
    public void setSoundEnabled(boolean enabled)
    {
        soundMuted = !enabled;
    }

    /**
     * Runs stopMusic for each of the four known tracks. stopMusic does nothing for a track that is
     * not playing, so this can be called whatever is currently on.
     */
    public void stopAllMusic()
    {
        stopMusic("intro");
        stopMusic("underwater");
        stopMusic("level");
        stopMusic("completed");
    }

    /**
     * A name that matches no branch plays nothing. Each path must have been queued by
     * MrTocGame.create, since AssetManager.get throws for assets that are not loaded.
     */
    public void playSound(String name)
    {
        if (!soundMuted)
        {
            if (name.equals("click"))
            {
                assets.get("sounds/click.mp3", Sound.class).play();
            }
            else if (name.equals("coin"))
            {
                assets.get("sounds/coin.ogg", Sound.class).play();
            }
            else if (name.equals("explosion"))
            {
                // Math.random gives a value in [0, 1), split into three near-equal bands. For
                // example, 0.5 falls in the second band and plays explosion2, while 0.8 plays
                // explosion3.
                float rand = (float) Math.random();
                if (rand < 0.33f)
                {
                    assets.get("sounds/explosion.mp3", Sound.class).play();
                }
                else if (rand < 0.66f)
                {
                    assets.get("sounds/explosion2.mp3", Sound.class).play();
                }
                else
                {
                    assets.get("sounds/explosion3.mp3", Sound.class).play();
                }
            }
            else if (name.equals("explosion2"))
            {
                // Unlike the "explosion" name, this name always plays the second variant.
                assets.get("sounds/explosion2.mp3", Sound.class).play();

            }
            else if (name.equals("jewel"))
            {
                assets.get("sounds/get_jewel.mp3", Sound.class).play();
            }
            else if (name.equals("hit"))
            {
                // Picks hit or hit2 with even odds; the "hit1" name below always plays the first.
                if (Math.random() < 0.5)
                {
                    assets.get("sounds/hit.mp3", Sound.class).play();
                }
                else
                {
                    assets.get("sounds/hit2.mp3", Sound.class).play();
                }
            }
            else if (name.equals("hit1"))
            {
                assets.get("sounds/hit.mp3", Sound.class).play();
            }
            else if (name.equals("jump"))
            {
                // Played at half volume, while every other effect here uses the default volume.
                assets.get("sounds/jump.mp3", Sound.class).play(0.5f);
            }
            else if (name.equals("clink"))
            {
                assets.get("sounds/clink.mp3", Sound.class).play();
            }
            else if (name.equals("clink2"))
            {
                assets.get("sounds/clink2.mp3", Sound.class).play();
            }
            else if (name.equals("landing"))
            {
                assets.get("sounds/landing.mp3", Sound.class).play();
            }
            else if (name.equals("harvest"))
            {
                assets.get("sounds/harvest_fruit.ogg", Sound.class).play();
            }
            else if (name.equals("eat"))
            {
                assets.get("sounds/eat.mp3", Sound.class).play();
            }
            else if (name.equals("failed"))
            {
                assets.get("sounds/failed.mp3", Sound.class).play();
            }
            else if (name.equals("tunneling"))
            {
                assets.get("sounds/tunneling.ogg", Sound.class).play();
            }
            else if (name.equals("comeon"))
            {
                assets.get("sounds/comeon.mp3", Sound.class).play();
            }
            else if (name.equals("goddamnit"))
            {
                assets.get("sounds/goddamnit.mp3", Sound.class).play();
            }
            else if (name.equals("hey"))
            {
                assets.get("sounds/hey.mp3", Sound.class).play();
            }
            else if (name.equals("rou"))
            {
                assets.get("sounds/rou.mp3", Sound.class).play();
            }
            else if (name.equals("rou2"))
            {
                assets.get("sounds/rou2.mp3", Sound.class).play();
            }
            else if (name.equals("switch"))
            {
                assets.get("sounds/switch.mp3", Sound.class).play();
            }
            else if (name.equals("tick"))
            {
                assets.get("sounds/tick.mp3", Sound.class).play();
            }
        }
    }

    /**
     * name must be one of the names getMusic maps. A track that is already playing is left alone,
     * so repeated calls neither restart it nor add it twice to musicTracks.
     */
    public void playMusic(String name)
    {
        Music music = getMusic(name);
        if (!music.isPlaying())
        {
            music.setLooping(true);
            music.play();
            // A newly started track follows the current mute state, so a track started while muted
            // stays at volume 0 until unmuteMusic.
            if (musicMuted)
            {
                music.setVolume(0.0f);
            }
            else
            {
                music.setVolume(1.0f);
            }
            musicTracks.add(music);
        }
    }

    public void stopMusic(String name)
    {
        Music music = getMusic(name);
        // Only a playing track is stopped and dropped from musicTracks. removeValue with true
        // compares by identity, which matches because AssetManager hands back the same loaded
        // instance for a path.
        if (music.isPlaying())
        {
            music.stop();
            musicTracks.removeValue(music, true);
        }
    }

    /**
     * Maps the four music names to their asset paths and returns null for any other name.
     */
    private Music getMusic(String name)
    {

        if (name.equals("intro"))
        {
            return assets.get("music/intro_music.ogg", Music.class);

        }
        else if (name.equals("level"))
        {
            return assets.get("music/level_music.ogg", Music.class);
        }
        else if (name.equals("completed"))
        {
            return assets.get("music/level_completed_music.ogg", Music.class);
        }
        else if (name.equals("underwater"))
        {
            return assets.get("music/underwater.mp3", Music.class);
        }
        else
        {
            return null;
        }
    }

}
