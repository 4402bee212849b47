/*
 * Drives the whole game. It queues sounds, music and the texture atlas for loading and shows a
 * loading screen. On each render it polls the AssetManager until loading finishes, then builds the
 * shared atlas, AudioManager and fonts and opens the intro or a test level. Static fields hold the
 * settings, audio, atlas and fonts that other screens read, so audio, atlas and fonts stay null
 * until that point. Navigation runs through SelectionListener callbacks: intro to level list,
 * level list to a level or robot selection. levelListener turns each level's selection codes into
 * music changes, overlay switches, restarts and exits, and numeric results and events go to the
 * ResultListener given to the constructor.
 */
package com.fendeto.games.mrtoc;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.FPSLogger;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.profiling.GLProfiler;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.bravotix.SelectionListener;
import com.bravotix.WorldSize;
import com.fendeto.games.mrtoc.level.Level11;
import com.fendeto.games.mrtoc.level.Level12;
import com.fendeto.games.mrtoc.level.Level13;
import com.fendeto.games.mrtoc.level.Level14;
import com.fendeto.games.mrtoc.level.Level15;
import com.fendeto.games.mrtoc.level.Level21;
import com.fendeto.games.mrtoc.level.Level22;
import com.fendeto.games.mrtoc.level.Level23;
import com.fendeto.games.mrtoc.level.Level26;
import com.fendeto.games.mrtoc.level.Level31;
import com.fendeto.games.mrtoc.level.Level32;
import com.fendeto.games.mrtoc.level.Level34;
import com.fendeto.games.mrtoc.level.Level36;
import com.fendeto.games.mrtoc.level.LevelScreen;
import com.fendeto.games.mrtoc.level.SubLevel;
import com.gamelib.ConfigListener;
import com.gamelib.ConfigLoader;

public final class MrTocGame extends WorldSize
{

    public static boolean touchControls = true;
    public static int tickCount = 0;
    public static ConfigLoader configLoader;
    public static BitmapFont smallFont;
    public static BitmapFont mediumFont;
    public static BitmapFont largeFont;
    public static BitmapFont digitFont;
    public static boolean fontsReady = false;
    public static boolean quietMode = false;
    public static boolean debugVerbose = false;
    public static boolean debugPerf = false;
    public static boolean debugCheats = false;
    public static boolean debugFlag;
    public static boolean testLevelMode = false;
    public static boolean testEpisodeMode = false;
    private static boolean showDebugInfo = false;
    private static boolean logFps = false;
    /**
     * Created at the start of create, before anything that reads it, including the AudioManager
     * constructor.
     */
    public static GamePrefs settings;
    /**
     * Null until render sees loading finish, so no screen shown before that point may use it.
     */
    public static AudioManager audio;
  
    /**
     * Set from the loaded pack.atlas in render; getRegion, createImage and createButton all need
     * it set.
     */
    public static TextureAtlas atlas;

   
    private AssetManager assetManager;
    /**
     * Static so that trackEvent can reach it. It is set by the constructor, so trackEvent must not
     * run before a MrTocGame exists.
     */
    static ResultListener resultListener;
  
    /**
     * The running level, or null between levels. loadLevel only builds a generic LevelScreen when
     * this is null, so callers close and clear it first.
     */
    LevelScreen currentScreen;
    /**
     * A sub-level shown in place of currentScreen. State moves between the two through
     * createSaveState/applyState and getState/restoreState.
     */
    SubLevel overlay;
    /**
     * Kept so that a restart, whether direct or after robot selection, reloads the same level.
     */
    int currentLevelId;
    // scenes
    MainMenuScreen introScreen;
    LevelSelectScreen levelListScreen;
    RobotSelectScreen robotSelectScreen;

    public static void trackEvent(String event)
    {
        resultListener.onEvent(event);
    }

    public static TextureRegion getRegion(String name)
    {
        return atlas.findRegion(name);
    }

    public static Image createImage(String name)
    {
        return new Image(getRegion(name));
    }

    /**
     * Looks up name plus "_down" for the pressed look; for example, "play" also tries "play_down".
     * findRegion yields null when that region is missing, and the button is then built with a null
     * down drawable.
     */
    public static ImageButton createButton(String name)
    {
        TextureRegionDrawable up = new TextureRegionDrawable(getRegion(name));
        TextureRegionDrawable down = null;
        if (getRegion(name + "_down") != null)
        {
            down = new TextureRegionDrawable(getRegion(name + "_down"));
        }
        return new ImageButton(up, down);
    }

    public MrTocGame(ResultListener listener)
    {
        resultListener = listener;
        // Asset loading is polled from render while this flag is set.
        initPending = true;
    }

    @Override
    public void create()
    {

        // The back key is delivered to the game instead of being handled by the system.
        Gdx.input.setCatchBackKey(true);

       

        if (!testLevelMode && !quietMode)
        {
             Gdx.app.c();
        }

        

        Gdx.app.log("MrToc", "libgdx version = 1.9.2");
        LevelScreen.topPadding = 0;
        if (showDebugInfo)
        {
            GLProfiler.enable();
        }
        settings = new GamePrefs();
        // plus one since we are boot an apps
        settings.prefs.putInt("sson", settings.getSession() + 1);

        // Test and quiet modes start with robots 1 and 2 owned, each at health 30.
        if (testLevelMode || testEpisodeMode || quietMode)
        {

            settings.addRobot(1);
            settings.addRobot(2);
            settings.setRobotHealth(1, 30.0f);
            settings.setRobotHealth(2, 30.0f);

        }

        // load only queues each asset; nothing is usable until assetManager.update() returns true
        // in render. Every path AudioManager fetches must appear in this list.
        assetManager = new AssetManager();
        assetManager.load("images/pack.atlas", TextureAtlas.class);

        assetManager.load("sounds/click.mp3", Sound.class);
        assetManager.load("sounds/coin.ogg", Sound.class);
        assetManager.load("sounds/explosion.mp3", Sound.class);
        assetManager.load("sounds/explosion2.mp3", Sound.class);
        assetManager.load("sounds/explosion3.mp3", Sound.class);
        assetManager.load("sounds/get_jewel.mp3", Sound.class);
        assetManager.load("sounds/hit.mp3", Sound.class);
        assetManager.load("sounds/hit2.mp3", Sound.class);
        assetManager.load("sounds/jump.mp3", Sound.class);
        assetManager.load("sounds/clink.mp3", Sound.class);
        assetManager.load("sounds/clink2.mp3", Sound.class);
        assetManager.load("sounds/landing.mp3", Sound.class);
        assetManager.load("sounds/harvest_fruit.ogg", Sound.class);
        assetManager.load("sounds/eat.mp3", Sound.class);
        assetManager.load("sounds/failed.mp3", Sound.class);
        assetManager.load("sounds/tunneling.ogg", Sound.class);
        assetManager.load("sounds/switch.mp3", Sound.class);
        assetManager.load("sounds/tick.mp3", Sound.class);
        assetManager.load("sounds/goddamnit.mp3", Sound.class);
        assetManager.load("sounds/hey.mp3", Sound.class);
        assetManager.load("sounds/comeon.mp3", Sound.class);
        
        assetManager.load("sounds/rou.mp3", Sound.class);
        assetManager.load("sounds/rou2.mp3", Sound.class);
       
        assetManager.load("music/intro_music.ogg", Music.class);
        assetManager.load("music/level_music.ogg", Music.class);
        assetManager.load("music/level_completed_music.ogg", Music.class);
        assetManager.load("music/underwater.mp3", Music.class);

       

        // This screen is what render draws while the queue is loading.
        setScreen(new LoadingScreen());
        // Success and failure report the same result code to the listener.
        configLoader = new ConfigLoader("http://config.example/mrtoc/config.xml", new ConfigListener()
        {
            @Override
            public void onLoaded()
            {
                resultListener.onResult(123);
            }

            @Override
            public void onFailed()
            {
                resultListener.onResult(123);
            }
        });
    }
    /**
     * Although this initializer says false, field initializers run before the constructor body, so
     * the constructor's true is the value in effect.
     */
    private boolean initPending = false;

    /**
     * Result 1 replaces the intro with the level list. Codes 2, 3 and 4 leave the intro open and
     * only pass result codes on, with 3 also sending an event.
     */
    void showIntro()
    {
        introScreen = new MainMenuScreen();
        setScreen(introScreen);
        introScreen.setSelectionListener(new SelectionListener()
        {
            @Override
            public void onSelected(int result)
            {
                if (result == 1)
                {
                    introScreen.close();
                    introScreen = null;
                    showLevelList();

                }
                else if (result == 3)
                {
                    resultListener.onEvent("open_twitter");
                    resultListener.onResult(122);
                }
                else if (result == 2)
                {
                    resultListener.onResult(116);

                }
                else if (result == 4)
                {
                    resultListener.onResult(126);
                }
            }
        });

        resultListener.onNotify("Intro");
    }

    /**
     * Closes any level left open before building the list screen. Intro music starts here and
     * keeps playing until a level is chosen; playMusic ignores the call when the track is already
     * on, as when coming back from robot selection.
     */
    protected void showLevelList()
    {
        if (currentScreen != null)
        {
            currentScreen.close();
            currentScreen = null;
        }
        levelListScreen = new LevelSelectScreen();
        setScreen(levelListScreen);
        levelListScreen.setSelectionListener(new SelectionListener()
        {
            @Override
            public void onSelected(int selection)
            {
                if (selection == 1)
                {
                    // The level is loaded before the list is closed and intro music stopped. Level
                    // music starts only when the level sends -1.
                    loadLevel(levelListScreen.selectedLevel);
                    levelListScreen.close();
                    levelListScreen = null;
                    audio.stopMusic("intro");
                }
                else if (selection == 2)
                {
                    levelListScreen.close();
                    levelListScreen = null;
                    showIntro();
                }
                else if (selection == 6)
                {
                    levelListScreen.close();
                    levelListScreen = null;
                    showRobotSelect(false);
                }
                else if (selection == 3)
                {
                    resultListener.onResult(119);
                    resultListener.onEvent("share_button");

                }
                else if (selection == 4)
                {
                    resultListener.onResult(121);
                    resultListener.onEvent("open_market");
                }
                else if (selection == 5)
                {
                    resultListener.onResult(126);
                }
                else if (selection == 30001)
                {
                    // Codes 30001 to 30004 are passed on unchanged.
                    resultListener.onResult(30001);
                }
                else if (selection == 30004)
                {
                    resultListener.onResult(30004);
                }
                else if (selection == 30002)
                {
                    resultListener.onResult(30002);
                }
                else if (selection == 30003)
                {
                    resultListener.onResult(30003);
                }
            }
        });
        resultListener.onNotify("Level List");

        audio.playMusic("intro");
    }
    

    /**
     * restart decides what confirming with selection 1 does. Reached from a level through code 18
     * it reloads currentLevelId; reached from the level list it returns there.
     */
    private void showRobotSelect(final boolean restart)
    {

        robotSelectScreen = new RobotSelectScreen();
        setScreen(robotSelectScreen);
        robotSelectScreen.setSelectionListener(new SelectionListener()
        {
            @Override
            public void onSelected(int selection)
            {
                if (selection == 1)
                {
                    robotSelectScreen.close();
                    robotSelectScreen = null;
                    if (restart)
                    {
                        
                        loadLevel(currentLevelId);
                    }
                    else
                    {
                        showLevelList();
                    }
                }
                else if (selection == 2)
                {
                    
                    robotSelectScreen.close();
                    robotSelectScreen = null;
                    // Selection 2 builds a fresh robot screen with the same restart flag.
                    showRobotSelect(restart);
                }
            }
        });
        resultListener.onNotify("robot select");
    }

    /**
     * Levels that have their own class are chosen by id. Every other id, including the test ids -1
     * and -2, falls back to a generic LevelScreen.
     */
    private void loadLevel(int levelId)
    {
        resultListener.onResult(113);
        currentLevelId = levelId;
        switch (levelId)
        {
            case 11:
                currentScreen = new Level11();
                break;

            case 12:
                currentScreen = new Level12();
                break;

            case 13:
                currentScreen = new Level13();
                break;

            case 14:
                currentScreen = new Level14();
                break;

            case 15:
                currentScreen = new Level15();
                break;

            case 21:
                currentScreen = new Level21();
                break;

            case 22:
                currentScreen = new Level22();
                break;

            case 23:
                currentScreen = new Level23();
                break;

            case 26:
                currentScreen = new Level26();
                break;

            case 31:
                currentScreen = new Level31();
                break;


            case 32:
                currentScreen = new Level32();
                break;
            
            case 34:
                currentScreen = new Level34();
                break;
            
            case 36:
                currentScreen = new Level36();
                break;
            
            }
        
        // Relies on currentScreen being null on entry. Every caller in this class closes and
        // clears it first, or comes through showLevelList, which does the same.
        if (currentScreen == null)
        {
            String bgTexture = "bgs/episode1_bg";

            // The background is picked by id: ids up to 16 keep episode1, 17 to 26 use episode2,
            // 37 to 46 episode4 and 47 to 56 episode5. For example, 20 gives bgs/episode2_bg and
            // 50 gives bgs/episode5_bg.
            if (levelId > 16)
            {
                if (levelId <= 26)
                {
                    bgTexture = "bgs/episode2_bg";
                }
                else if (levelId > 36)
                {
                    if (levelId <= 46)
                    {
                        bgTexture = "bgs/episode4_bg";
                    }
                    else if (levelId <= 56)
                    {
                        bgTexture = "bgs/episode5_bg";
                    }

                }

            }

            currentScreen = new LevelScreen(levelId, bgTexture);
        }

        setScreen(currentScreen);

        // The shared levelListener handles every code the level sends.
        currentScreen.setSelectionListener(levelListener);
        resultListener.onResult(124);
    }
    /**
     * The level and its overlay share this listener, so a code behaves the same from either
     * screen. It reads currentScreen and overlay at the time of each call.
     */
    SelectionListener levelListener = new SelectionListener()
    {
        @Override
        public void onSelected(int selection)
        {
            // Code 15 copies the level's current state into an open overlay.
            if (selection == 15)
            {
                if (overlay != null)
                {
                    overlay.applyState(currentScreen.createSaveState());
                }

            }
            else if (selection == -1)
            {
                // Code -1 marks the level as started: the listener is notified with the level id
                // and level music begins.
                resultListener.onNotify("Level_" + currentLevelId);
          
                audio.playMusic("level");
            }
            else if (selection == 1)
            {
                // Code 1 leaves the level. In test modes the app exits; otherwise both screens are
                // closed, settings are flushed so progress is stored, and the level list returns.
                audio.stopAllMusic();
                if (testLevelMode || testEpisodeMode)
                {
                    Gdx.app.exit();
                }
                else
                {
                    resultListener.onResult(125);
                    if (currentScreen != null)
                    {
                        currentScreen.close();
                        currentScreen = null;
                    }
                    if (overlay != null)
                    {

                        overlay.close();
                        overlay = null;
                    }
                    settings.prefs.flush();
                    showLevelList();
                    resultListener.onResult(120);
                }

            }
            else if (selection == 2)
            {
                // Code 2 swaps to the level's sub-level. It is kept in overlay while currentScreen
                // stays alive for the return through 1001.
                overlay = currentScreen.loadTiledMap;
                setScreen(overlay);
                overlay.setSelectionListener(levelListener);

            }
            else if (selection == 3)
            {

                resultListener.onResult(117);

                // Code 3 switches from level music to the completion track.
                audio.stopMusic("level");
                audio.playMusic("completed");
            }
            else if (selection == 4)
            {
                audio.stopMusic("level");
                audio.stopMusic("completed");
            }
            else if (selection == 16)
            {
                // Code 16 restarts the level. Both screens are closed and cleared first, which
                // loadLevel needs in order to build a fresh screen for currentLevelId.
                audio.stopMusic("level");
                audio.stopMusic("completed");
                resultListener.onResult(125);
                if (currentScreen != null)
                {
                    currentScreen.close();
                    currentScreen = null;
                }
                if (overlay != null)
                {

                    overlay.close();
                    overlay = null;
                }
                settings.prefs.flush();
                resultListener.onResult(120);
                loadLevel(currentLevelId);
            }
            else if (selection == 17)
            {
                // Code 17 records a revive event for this level and resumes level music; playMusic
                // does nothing if the track never stopped.
                trackEvent("Level_" + currentScreen.getLevelId() + "_revive");
                audio.playMusic("level");
            }
            else if (selection == 5)
            {
                // Code 5 stops both gameplay tracks, then plays the failure sound.
                resultListener.onResult(118);
                audio.stopMusic("underwater");
                audio.stopMusic("level");
                audio.playSound("failed");
            }
            else if (selection == 6)
            {
                resultListener.onResult(114);
            }
            else if (selection == 7)
            {
                resultListener.onResult(115);
            }
            else if (selection == 8)
            {
                // Codes 8 and 10 stop level music, while 9, 11 and 14 start it again.
                audio.stopMusic("level");
            }
            else if (selection == 9) 
            {
                audio.playMusic("level");
            }
            else if (selection == 10)
            {
                audio.stopMusic("level");
            }
            else if (selection == 11)
            {
                audio.playMusic("level");
            }
            else if (selection == 12)
            {
                // Code 12 starts underwater music before stopping level music; code 13 stops only
                // the underwater track.
                audio.playMusic("underwater");
                audio.stopMusic("level");
            }
            else if (selection == 13)
            {
                audio.stopMusic("underwater");
            }
            else if (selection == 14)
            {
                audio.playMusic("level");
            }
            else if (selection == 18)
            {
                // Code 18 closes the level the way code 1 does, then opens robot selection with
                // restart set, so confirming reloads the same level.
                audio.stopAllMusic();
                resultListener.onResult(125);
                if (currentScreen != null)
                {
                    currentScreen.close();
                    currentScreen = null;
                }
                if (overlay != null)
                {

                    overlay.close();
                    overlay = null;
                }
                settings.prefs.flush();
                showRobotSelect(true);
            }
            else if (selection == 1001)
            {
                // Code 1001 returns from the overlay. Stopping all tracks first makes level music
                // start over from the beginning. The level then takes the overlay's state, and the
                // overlay is closed and detached from the listener before the level screen is
                // shown again.
                audio.stopAllMusic();
                audio.playMusic("level");
                if (overlay != null)
                {
                    currentScreen.restoreState(overlay.getState());

                    overlay.close();
                    overlay.setSelectionListener(null);
                    overlay = null;
                }
                setScreen(currentScreen);
            }
        }
    };

    @Override
    public void render()
    {
        // The current screen is drawn first, so the loading screen keeps drawing while assets
        // load.
        super.render();

        if (initPending)
        {
            // update loads part of the queue on each call and returns true once everything is
            // loaded. The flag is cleared at once, so this block runs a single time.
            if (assetManager.update())
            {
                initPending = false;
                atlas = assetManager.get("images/pack.atlas", TextureAtlas.class);
                audio = new AudioManager(assetManager);
                fontsReady = false;
                // One generator builds four fonts from the same parameter object, changing size
                // and characters between calls. Each font contains only the characters listed for
                // it.
                FreeTypeFontGenerator temp = new FreeTypeFontGenerator(Gdx.files.internal("fonts/GROBOLD.ttf"));
                FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
                parameter.genMipMaps = true;
                parameter.minFilter = Texture.TextureFilter.MipMapLinearNearest;
                parameter.magFilter = Texture.TextureFilter.Linear;
                parameter.size = 36;
     
                parameter.characters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890%,.:!?'-";
                largeFont = temp.generateFont(parameter);

                parameter.size = 24;
                parameter.characters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890%,.:!?'-";


                mediumFont = temp.generateFont(parameter);

                parameter.size = 22;

                // Only the small font adds "+".
                parameter.characters = "+abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890%,.:!?'-";

                smallFont = temp.generateFont(parameter);


                parameter.size = 120;
            
                // The digit font holds only the digits 0 to 9, at size 120.
                parameter.characters = "2345678901";
            
                digitFont = temp.generateFont(parameter);

                // The fonts generated above remain usable after the generator is disposed.
                temp.dispose();
                resultListener.onResult(0);
            
                // Test modes skip the menus and load the generic level with id -1 or -2.
                if (testLevelMode)
                {
                    loadLevel(-1);
                }
                else if (testEpisodeMode)
                {
                    loadLevel(-2);
                }
                else
                {
                    showIntro();
                }

            }
        }

        // Prints shader switches and draw calls, then resets the counters so the figures cover one
        // frame at a time.
        if (showDebugInfo)
        {
            System.out.println("  -----   ");
            System.out.println(GLProfiler.shaderSwitches);
            System.out.println(GLProfiler.drawCalls);
            GLProfiler.reset();
        }
        if (logFps)
        {
            FPSLogger timer = fpsTimer;
            // log the frame rate at most once per second
            if (System.nanoTime() - timer.startTime > 1000000000L)
            {
                Gdx.app.log("FPSLogger", "fps: " + Gdx.graphics.getFramesPerSecond());
                timer.startTime = System.nanoTime();
            }
        }
    }

    @Override
    public void pause()
    {
        // Preferences are written to storage on pause, so changes since the last flush are kept if
        // the app is stopped in the background.
        settings.prefs.flush();
        super.pause();
    }
    /**
     * Declared after render but set during construction like any field initializer, so it exists
     * before the first frame.
     */
    private FPSLogger fpsTimer = new FPSLogger();

    @Override
    public void resize(int width, int height)
    {
        // The level and any overlay are both resized, since either may be the screen shown later;
        // the level goes through resizeLevel rather than resize.
        super.resize(width, height);
        if (currentScreen != null)
        {
            currentScreen.resizeLevel(width, height);
        }
        if (overlay != null)
        {
            overlay.resize(width, height);
        }

    }

    
}
