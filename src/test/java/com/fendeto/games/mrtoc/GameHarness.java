package com.fendeto.games.mrtoc;

import static org.robolectric.Shadows.shadowOf;

import android.R;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.bravotix.BaseScreen;
import com.fendeto.games.mrtoc.rewards.RewardDialog;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.platform.billing.BillingClient;
import com.platform.facebook.FacebookLogin;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Plays the game as a player would: MrTocAndroid under Robolectric, its looper run, taps and keys. */
final class GameHarness {
	/** what MrTocGame sent to the platform: "result 0", "event share_button", "notify Intro" */
	final List<String> log = new CopyOnWriteArrayList<String>();
	ActivityController<MrTocAndroid> controller;
	MrTocAndroid activity;
	MrTocGame game;

	/** Starts the game with the static flags and pages as on a first launch, and lets it load. */
	static GameHarness start() {
		// Statics outlive an activity, so each flag and page is reset here to make every start
		// look like a first launch.
		MrTocGame.quietMode = MrTocGame.testLevelMode = MrTocGame.testEpisodeMode = MrTocGame.debugPerf = false;
		RewardedVideoAd.rewardShownVideos(false);
		FacebookLogin.answerSignedIn(false);
		BillingClient.answerPaid(false);
		LevelSelectScreen.currentEpisode = 1;
		RewardDialog.videoWatched = RewardDialog.facebookLoggedIn = RewardDialog.facebookShared = false;
		GameHarness h = new GameHarness();
		h.launch();
		return h;
	}

	/** Starts the game with the levels before id done (a jewel each), opens level id from the list
	 * (its map is tiled/level<id>.tmx in the test data); its intro waits for Ready. */
	static GameHarness playLevel(int id, int whiteGems) {
		GameHarness game = start();
		MrTocGame.settings.setWhiteGems(whiteGems);
		// Marks the levels from 11 up to id done, with the value done, which is code 1 (purple)
		// times the id. A page holds six levels, so 16 jumps to 21. For id 24 this writes 11 to 16
		// and 21 to 23.
		for (int done = 11; done < id; done += done % 10 == 6 ? 5 : 1) MrTocGame.settings.prefs.putInt("ewqe" + done, done);
		game.tap("out/play");
		game.openLevel(id);
		return game;
	}

	/** On the level list: turns to the level's page and taps it. */
	void openLevel(int id) {
		// Turns pages from the current one up to id / 10. For id 24 from page 1, that is one tap.
		for (int page = LevelSelectScreen.currentEpisode; page < id / 10; page++) {
			tap("out/next_eps_btn");
			run(0.5);
		}
		for (Actor icon : findAll("out/level_icon")) {
			// There is no break, but only one button carries the id.
			if (((LevelButton) icon.parent).getLevelId() == id) tap(icon);
		}
		run(1);
	}

	void launch() {
		controller = Robolectric.buildActivity(MrTocAndroid.class).setup();
		activity = controller.get();
		// The game is the listener that AndroidApplication keeps in a private field.
		game = (MrTocGame) field(AndroidApplication.class, activity, "listener");
		final ResultListener platform = MrTocGame.resultListener;
		// The wrapper goes in before the looper runs, so the boot's own results are logged too.
		// Each call is still passed on to the platform listener.
		MrTocGame.resultListener = new ResultListener() {
			public void onResult(int id) {
				log.add("result " + id);
				platform.onResult(id);
			}

			public void onEvent(String category) {
				log.add("event " + category);
				platform.onEvent(category);
			}

			public void onNotify(String message) {
				log.add("notify " + message);
				platform.onNotify(message);
			}
		};
		// Gives loading time to finish and the first screen time to show.
		run(2);
	}

	/** The app goes to the background (the progress is flushed) and is closed. */
	void close() {
		controller.pause().stop().destroy();
		// Empties the log so that a later launch logs only its own calls.
		log.clear();
	}

	void restart() {
		close();
		launch();
	}

	/** The activity's view takes a new size, as on a rotation or a window resize. */
	void resize(int width, int height) {
		((ViewGroup) activity.findViewById(R.id.content)).getChildAt(0).layout(0, 0, width, height);
		run(0.1);
	}

	void run(double seconds) {
		// Moves the paused main looper's clock forward. 0.05 s becomes 50 ms, and any fraction of
		// a millisecond is dropped.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	BaseScreen screen() {
		// The shown screen is the input processor. Anything else fails the cast.
		return (BaseScreen) Gdx.input.getInputProcessor();
	}

	void key(int keycode) {
		hold(keycode);
		release(keycode);
	}

	void hold(int keycode) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keycode));
		run(0.05);
	}

	void release(int keycode) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keycode));
		run(0.05);
	}

	/** The shown actors that draw the atlas region (or the text), overlay first, each stage from the top down. */
	List<Actor> findAll(String region) {
		List<Actor> found = new ArrayList<Actor>();
		// The overlay goes first, so find and tap take the topmost match.
		find(screen().overlayStage.root, region, found);
		find(screen().mainStage.root, region, found);
		return found;
	}

	Actor find(String region) {
		List<Actor> found = findAll(region);
		return found.isEmpty() ? null : found.get(0);
	}

	boolean shows(String region) {
		return find(region) != null;
	}

	/** Touches the middle of the actor drawing the region, down then up, as a finger on the screen. */
	void tap(String region) {
		Actor actor = find(region);
		if (actor == null) throw new AssertionError("no " + region + " on the screen");
		tap(actor);
	}

	void tap(Actor actor) {
		float x = actor.width / 2, y = actor.height / 2;
		Actor root = actor;
		// Adds the positions up to the stage root to get the actor's centre in stage coordinates.
		for (Actor a = actor; a != null; a = a.parent) {
			x += a.x;
			y += a.y;
			root = a;
		}
		BaseScreen s = screen();
		Viewport vp = s.mainStage.viewport;
		OrthographicCamera cam = s.camera;
		boolean overlay = root == s.overlayStage.root;
		// The overlay is fixed on the viewport's world centre at zoom 1, while the main stage
		// follows the camera.
		float cx = overlay ? vp.worldWidth / 2 : cam.position.x, cy = overlay ? vp.worldHeight / 2 : cam.position.y, zoom = overlay ? 1 : cam.zoom;
		// For example, with screenX 0, screenWidth 800, viewportWidth 800 and zoom 1, a centre at
		// cx + 100 gives (100 / 800 + 0.5) * 800 = 500.
		int sx = Math.round(vp.screenX + ((x - cx) / (cam.viewportWidth * zoom) + 0.5f) * vp.screenWidth);
		// Touch y counts down from the top while the world's y counts up, hence the flip against
		// the height less 1.
		int sy = Math.round(Gdx.graphics.getHeight() - 1 - (vp.screenY + ((y - cy) / (cam.viewportHeight * zoom) + 0.5f) * vp.screenHeight));
		s.touchDown(sx, sy, 0, 0);
		s.touchUp(sx, sy, 0, 0);
		run(0.1);
	}

	private static void find(Actor actor, String region, List<Actor> found) {
		// A hidden actor and everything under it is never matched.
		if (!actor.visible) return;
		if (actor instanceof Group) {
			Object[] children = ((Group) actor).children.begin();
			// Children are walked last first, because the last child is drawn on top.
			for (int n = children.length - 1; n >= 0; n--) find((Actor) children[n], region, found);
		}
		// Stops before Actor, so only fields declared by the actor's own classes are compared.
		for (Class<?> c = actor.getClass(); c != Actor.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (f.getType().isPrimitive() || Modifier.isStatic(f.getModifiers())) continue;
				Object v = field(c, actor, f.getName());
				if (v instanceof Drawable) v = regionOf(v);
				if (v instanceof TextureAtlas.AtlasRegion) v = ((TextureAtlas.AtlasRegion) v).name;
				// The text must equal the region string as a whole, so a part of a label never
				// matches.
				if (v instanceof CharSequence && region.equals(v.toString()) && !found.contains(actor)) found.add(actor);
			}
		}
	}

	/** the region a drawable draws (TextureRegionDrawable's region field) */
	private static Object regionOf(Object drawable) {
		for (Field f : drawable.getClass().getDeclaredFields()) {
			if (TextureAtlas.AtlasRegion.class.isAssignableFrom(f.getType()) || TextureRegion.class.isAssignableFrom(f.getType())) {
				// Returns the first region-typed field. Returns null when the drawable has none.
				return field(drawable.getClass(), drawable, f.getName());
			}
		}
		return null;
	}

	static Object field(Class<?> type, Object owner, String name) {
		try {
			Field f = type.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(owner);
		} catch (ReflectiveOperationException ex) {
			// Any reflection failure becomes a test failure.
			throw new AssertionError(ex);
		}
	}
}
