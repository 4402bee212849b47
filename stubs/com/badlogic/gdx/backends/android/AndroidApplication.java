// Stand-in for libGDX 1.9.2 Android backend AndroidApplication: sets the Gdx statics, feeds input, renders from the main looper.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.GL20;
import java.util.HashMap;
import java.util.Map;

/**
 * Frames run on the main thread, posted by a Handler every 16 ms. Touch and key events reach the
 * processor at once on that thread. libGDX's backend renders on a GL thread and hands input over
 * at the start of each frame. Logging goes to standard output, not Android's log.
 */
public class AndroidApplication extends Activity implements Application {
	private static final long FRAME_MILLIS = 16;
	private static final float MAX_DELTA = 0.25f;

	protected ApplicationListener listener;
	protected final Graphics graphics = new Graphics();
	protected final Input input = new Input();
	protected final Handler handler = new Handler(Looper.getMainLooper());
	private final Map<String, Preferences> preferences = new HashMap<String, Preferences>();
	private boolean running, firstResume = true;
	private long lastFrame, fpsStart;
	private int frames;

	private final Runnable frame = new Runnable() {
		public void run() {
			if (!running) return;
			long now = SystemClock.uptimeMillis();
			graphics.deltaTime = Math.min(MAX_DELTA, (now - lastFrame) / 1000f);
			lastFrame = now;
			frames++;
			if (now - fpsStart >= 1000) {
				graphics.fps = frames;
				frames = 0;
				fpsStart = now;
			}
			listener.render();
			if (running) handler.postDelayed(this, FRAME_MILLIS);
		}
	};

	/** Sets the Gdx statics, creates and sizes the listener, shows a plain view and starts the frame loop.
	 * The size is the display's until the view is laid out, then the view's (resize is called again). */
	public void initialize(ApplicationListener listener) {
		this.listener = listener;
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		graphics.width = metrics.widthPixels > 0 ? metrics.widthPixels : 800;
		graphics.height = metrics.heightPixels > 0 ? metrics.heightPixels : 480;
		graphics.density = metrics.density > 0 ? metrics.density : 1f;
		Gdx.app = this;
		Gdx.graphics = graphics;
		Gdx.input = input;
		Gdx.files = new Files();
		Gdx.gl = Gdx.gl20 = new GL20() {
		};
		// as libGDX's backend: no title, no status bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(new InputView(this));
		listener.create();
		listener.resize(graphics.width, graphics.height);
		startLoop();
	}

	private void startLoop() {
		if (listener == null) return;
		handler.removeCallbacks(frame);
		running = true;
		lastFrame = fpsStart = SystemClock.uptimeMillis();
		handler.postDelayed(frame, FRAME_MILLIS);
	}

	@Override
	protected void onPause() {
		running = false;
		handler.removeCallbacks(frame);
		if (listener != null) listener.pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (listener == null) return;
		if (!firstResume) listener.resume();
		firstResume = false;
		startLoop();
	}

	@Override
	protected void onDestroy() {
		running = false;
		handler.removeCallbacks(frame);
		if (listener != null) listener.dispose();
		listener = null;
		super.onDestroy();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		InputProcessor processor = input.getInputProcessor();
		if (processor != null && listener != null) {
			if (event.getAction() == KeyEvent.ACTION_DOWN && processor.keyDown(event.getKeyCode())) return true;
			if (event.getAction() == KeyEvent.ACTION_UP && processor.keyUp(event.getKeyCode())) return true;
		}
		return super.dispatchKeyEvent(event);
	}

	/** Stdout, as "tag: message" */
	public void log(String tag, String message) {
		System.out.println(tag + ": " + message);
	}

	public void exit() {
		finish();
	}

	/**
	 * Preferences are cached per name, so every call with a name shares one object, whereas
	 * libGDX's backend builds a new one on each call.
	 */
	public Preferences getPreferences(String name) {
		Preferences prefs = preferences.get(name);
		if (prefs == null) {
			prefs = new Preferences(getSharedPreferences(name, Context.MODE_PRIVATE));
			preferences.put(name, prefs);
		}
		return prefs;
	}

	/** The content view: its touches go to Gdx.input's processor (y down, button 0). */
	private class InputView extends View {
		InputView(Context context) {
			super(context);
			setFocusable(true);
			setFocusableInTouchMode(true);
		}

		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			if (listener == null || w <= 0 || h <= 0 || (w == graphics.width && h == graphics.height)) return;
			graphics.width = w;
			graphics.height = h;
			listener.resize(w, h);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			InputProcessor processor = input.getInputProcessor();
			if (processor == null || listener == null) return true;
			int action = event.getActionMasked();
			int index = event.getActionIndex();
			switch (action) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				processor.touchDown((int)event.getX(index), (int)event.getY(index), event.getPointerId(index), 0);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
			case MotionEvent.ACTION_CANCEL:
				processor.touchUp((int)event.getX(index), (int)event.getY(index), event.getPointerId(index), 0);
				break;
			case MotionEvent.ACTION_MOVE:
				for (int i = 0; i < event.getPointerCount(); i++)
					processor.touchDragged((int)event.getX(i), (int)event.getY(i), event.getPointerId(i));
				break;
			}
			return true;
		}
	}
}
