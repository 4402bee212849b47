package com.bravotix;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.game.scene.AnimationListener;

/**
 * Sprite-sheet animator. The region is cut into frames of one size, numbered row by row, and a
 * sequence of frame numbers is played at a frame rate. It is not an Actor: its owner (a GameObject,
 * an AnimationActor) places it and draws it; the frame is drawn centred on the position.
 * Time advances while it is drawn.
 */
public class BaseActor {
	public int frameWidth;
	public int frameHeight;
	public boolean visible = true;

	private TextureRegion[] frames = new TextureRegion[0];
	private int[] sequence = new int[0];
	/** sequence in the order the play mode gives */
	private int[] order = new int[0];
	private int step;
	private int shownFrame = -1;
	private int playMode;
	private boolean playing;
	private float frameTime = 1f / 12;
	private float timer;
	private float timeScale = 1;
	private final Array<AnimationListener> listeners = new Array<AnimationListener>();

	private float x, y;
	private float rotation;
	private float scaleX = 1, scaleY = 1;

	public BaseActor() {
	}

	/** Cuts the region into frames of frameWidth x frameHeight and plays them all once. */
	public BaseActor(TextureRegion region, int frameWidth, int frameHeight) {
		this.frameWidth = frameWidth;
		this.frameHeight = frameHeight;
		// Integer division drops partial frames at the right and bottom edges. A 200 px wide
		// region with 36 px frames gives 5 columns. A zero size throws ArithmeticException.
		int cols = region.getRegionWidth() / frameWidth;
		int rows = region.getRegionHeight() / frameHeight;
		frames = new TextureRegion[cols * rows];
		for (int row = 0; row < rows; row++) {
			for (int col = 0; col < cols; col++) {
				// Frames are numbered row * cols + col, so with 5 columns the second row starts at
				// frame 5.
				frames[row * cols + col] = new TextureRegion(region, col * frameWidth, row * frameHeight, frameWidth, frameHeight);
			}
		}
		play();
	}

	public void setFps(int fps) {
		// fps must be positive. With 0 the frame time is infinite and the animation never
		// advances.
		frameTime = 1f / fps;
	}

	public final void setFrameRate(int fps) {
		setFps(fps);
	}

	/** Scales the speed the frames advance at. */
	public void setTimeScale(float timeScale) {
		this.timeScale = timeScale;
	}

	/** Plays the frame numbers in order, looping or once. */
	public final void playFrames(int[] frames, boolean loop) {
		// restart() builds order from this array, so later edits to it only take effect after the
		// next restart or setPlayMode.
		sequence = frames;
		// This replaces any play mode set earlier with forward once (0) or forward loop (2).
		playMode = loop ? 2 : 0;
		restart();
	}

	public final void setAnimation(int[] frames, boolean loop) {
		playFrames(frames, loop);
	}

	public final void setFrames(int[] frames, boolean loop) {
		playFrames(frames, loop);
	}

	public final void play(int[] frames, boolean loop) {
		playFrames(frames, loop);
	}

	/** Plays all the frames of the sheet in the play mode. */
	public final void play() {
		sequence = new int[frames.length];
		for (int i = 0; i < sequence.length; i++) {
			sequence[i] = i;
		}
		restart();
	}

	/** Starts the current sequence again from its first frame. */
	public final void restart() {
		order = ordered(sequence, playMode);
		step = 0;
		timer = 0;
		// A looping order of one frame never changes, so it isn't advanced. A sequence that
		// doesn't loop always plays, so onComplete fires one frame time later even for a single
		// frame.
		playing = order.length > 1 || !loops();
		show();
	}

	/**
	 * Play modes as in libGDX's Animation.PlayMode: 0 once, 1 once reversed, 2 loop, 3 loop reversed,
	 * 4 loop ping-pong; and 6 ping-pong once (forward, then back).
	 */
	public final void setPlayMode(int playMode) {
		this.playMode = playMode;
		restart();
	}

	/** Shows one frame and stops. */
	public final void setFrame(int frame) {
		sequence = new int[] {frame};
		// This skips ordered(), so the play mode doesn't apply and no onComplete follows.
		order = sequence;
		step = 0;
		playing = false;
		show();
	}

	public final void showFrame(int frame) {
		setFrame(frame);
	}

	/** @return the number of the frame shown */
	public final int getFrame() {
		return order.length == 0 ? 0 : order[step];
	}

	/** @return the frame of that number, cut from the region */
	public final TextureRegion getFrame(int frame) {
		return frames[frame];
	}

	public final void setAnimationListener(AnimationListener listener) {
		// This adds a listener and never replaces one. setListener and addListener do the same.
		listeners.add(listener);
	}

	public final void setListener(AnimationListener listener) {
		listeners.add(listener);
	}

	public final void addListener(AnimationListener listener) {
		listeners.add(listener);
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public final void setCenter(float x, float y) {
		setPosition(x, y);
	}

	public final float getX() {
		return x;
	}

	public final float getY() {
		return y;
	}

	public final void setRotation(float degrees) {
		rotation = degrees;
	}

	public final void setScale(float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	/** Advances the animation by delta seconds and draws the frame shown, centred on the position. */
	public void draw(Batch batch, float delta, float parentAlpha) {
		// Time advances before the visibility check, so a hidden animation keeps running and
		// firing events.
		advance(delta);
		if (!visible || order.length == 0) return;
		TextureRegion frame = frames[order[step]];
		// The batch colour is left at white with this alpha for whatever draws next.
		batch.setColor(1f, 1f, 1f, parentAlpha);
		// The origin is the frame's centre, so rotation and scale act about the position.
		batch.draw(frame, x - frameWidth / 2f, y - frameHeight / 2f, frameWidth / 2f, frameHeight / 2f,
				frameWidth, frameHeight, scaleX, scaleY, rotation);
	}

	public final void render(Batch batch, float delta, float parentAlpha) {
		draw(batch, delta, parentAlpha);
	}

	private boolean loops() {
		// Only modes 2, 3 and 4 loop. Any other value stops at the end and plays forward unless it
		// is 1.
		return playMode >= 2 && playMode <= 4;
	}

	private void advance(float delta) {
		if (!playing) return;
		timer += delta * timeScale;
		// A long frame is caught up. At 12 fps a 0.25 s delta advances 3 frames, and the remainder
		// stays in timer.
		while (playing && timer >= frameTime) {
			timer -= frameTime;
			if (step + 1 < order.length) {
				step++;
				show();
			} else if (loops()) {
				step = 0;
				show();
			} else {
				// The last frame stays shown.
				playing = false;
				for (int i = 0; i < listeners.size; i++) listeners.get(i).onComplete();
			}
		}
	}

	/** Tells the listeners when the frame shown changes. */
	private void show() {
		if (order.length == 0) return;
		int frame = order[step];
		if (frame != shownFrame) {
			shownFrame = frame;
			for (int i = 0; i < listeners.size; i++) listeners.get(i).onFrame(frame);
		}
	}

	private static int[] ordered(int[] sequence, int playMode) {
		int n = sequence.length;
		boolean reversed = playMode == 1 || playMode == 3;
		boolean pingPong = playMode == 4 || playMode == 6;
		// For {a, b, c}, ping-pong loop (4) has 2n-2 = 4 steps (a b c b), because wrapping back to
		// a closes the cycle. Ping-pong once (6) has 2n-1 = 5 steps (a b c b a). With fewer than
		// two frames there is no way back.
		int[] order = new int[!pingPong || n < 2 ? n : playMode == 6 ? 2 * n - 1 : 2 * n - 2];
		for (int i = 0; i < n; i++) {
			order[i] = sequence[reversed ? n - 1 - i : i];
		}
		for (int i = n; i < order.length; i++) {
			// The walk back starts at the second-to-last frame. For n = 3, i = 3 reads sequence[1]
			// and i = 4 reads sequence[0].
			order[i] = sequence[2 * n - 2 - i];
		}
		return order;
	}
}
