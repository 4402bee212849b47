/*
 * Runs a screen as three scene2d stages that share one viewport and one sprite batch: a background
 * stage that takes no touches, a main stage whose camera may be moved and zoomed, and an overlay
 * stage where only its children take touches. setBatch must run before render or input, because it
 * creates the stages, takes the camera and calls buildScreen. Each render frame calls preUpdate,
 * acts the main and overlay stages, advances the text scroller, sets a culling area and then draws
 * background, main and overlay in that order. Touches go to the overlay first and reach the main
 * stage depending on exclusiveInput.
 */
package com.bravotix;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

/**
 * Base screen with multiple stages and also manages input
 *
 */
public abstract class BaseScreen implements InputProcessor, Screen {
    public Stage mainStage;
    public Stage overlayStage;
    protected Stage backgroundStage;
    public OrthographicCamera camera;
    protected SpriteBatch batch;
    /**
     * When false, the background stage is drawn with batch blending switched off; when true, it is
     * drawn with the batch as it is.
     */
    protected boolean cached = false;
    /**
     * When true, touch events that the overlay handled are still passed on to the main stage; when
     * false, a handled event stops at the overlay.
     */
    protected boolean exclusiveInput = false;
	/**
	 * One rectangle, reused every frame as the main stage's culling area while clipEnabled is set.
	 */
	private Rectangle clipRect = new Rectangle();
    protected Viewport viewport;
    private SelectionListener selectionListener;

	private TextScroller textScroller;
	public boolean clipEnabled = true;

	/**
     * subsystems are instantiated here
     */
    public BaseScreen() {
        // ExtendViewport keeps at least the configured world size and extends the world along one
        // axis to match the screen's aspect ratio.
        viewport = new ExtendViewport(WorldSize.worldWidth, WorldSize.worldHeight);
	    // Messages from the scroller are forwarded to the overridable onMessage hook.
	    textScroller = new TextScroller(new TextListener() {
		    @Override
            public void onMessage(String message) {
			    BaseScreen.this.onMessage(message);
		    }
	    });
	}

	public final void setSelectionListener(SelectionListener selectionListener) {
		this.selectionListener = selectionListener;
	}

	public final float toWorldX(float x){
		// Maps a coordinate measured from the viewport's left edge into world space around the
		// camera, e.g. position.x 100, viewportWidth 800, zoom 2, x 500 gives 100 + (500 - 400) *
		// 2 = 300.
		return camera.position.x + (x - camera.viewportWidth /2)*camera.zoom;
	}

	public final float toWorldY(float y){
		// Same mapping on the y axis; no flip of y is applied here.
		return  camera.position.y + (y - camera.viewportHeight /2)*camera.zoom;
	}

	public final void setBatch(SpriteBatch batch) {
        // Only a call made while no batch is held does anything; after releaseBatch, a new call
        // rebuilds all stages and runs buildScreen again.
        if(this.batch == null){
            this.batch = batch;
	        mainStage = new Stage(viewport, batch);
	        overlayStage = new Stage(viewport, batch);
	        // With childrenOnly, hits on the overlay's empty root do not count; only its children
	        // can be touched.
	        overlayStage.root.touchable= Touchable.childrenOnly;
	        backgroundStage = new Stage(viewport, batch);
	        backgroundStage.root.touchable= Touchable.disabled;
            setupCamera();

	        //register sizes
	        float width = mainStage.viewport.worldWidth;
	        float height = mainStage.viewport.worldHeight;
	        // Publishes the stage's world size in the shared WorldSize fields; resize keeps them
	        // current afterwards.
	        WorldSize.viewWidth = width;
	        WorldSize.viewHeight = height;
            // Runs last so that subclasses can already use the stages and the camera.
            buildScreen();
        }
    }

    /**
     * called by setBatch
     */
    public void setupCamera(){
        camera = (OrthographicCamera) mainStage.viewport.camera;
    }

    /**
     * called by setBatch
     */
    public abstract void buildScreen ();

    /**
     *notifies about a selection done in this screen
     */
	public final void notifySelection(int id){
		// Requires setSelectionListener first; with no listener this call fails on null.
		selectionListener.onSelected(id);
	}


	public final void showDialog(Dialog dialog){
		textScroller.entries.add(new TextEntry(textScroller, null, 0.5f, dialog));
	}

    public final void showText(String text, float interval) {
	    textScroller.show(text, interval);
    }

	public void onMessage(String message){
	}

	public final float getStageWidth(){
		return  mainStage.viewport.worldWidth;
	}

	public final float getStageHeight(){
		return  mainStage.viewport.worldHeight;
	}

	public final void centerInStage(Actor actor){
		centerHorizontally(actor);
		centerVertically(actor);
	}

	public final void centerHorizontally(Actor actor){
        actor.setX((mainStage.viewport.worldWidth - actor.width) / 2);
	}

	public final void centerHorizontallyRounded(Actor actor){
		// The cast truncates toward zero, e.g. (800 - 301) / 2 = 249.5 becomes 249, so the actor
		// sits on a whole unit.
		actor.setX((int)((mainStage.viewport.worldWidth - actor.width) / 2));
	}

	public final void centerVertically(Actor actor){
        actor.setY((mainStage.viewport.worldHeight - actor.height) / 2);
	}

	/**
     *Does pre updating. is called before updating the textScroller and the Scene2d stages
     */
    public void preUpdate(float deltaTime){
    }

	public final void updateText(float deltaTime){
		textScroller.update(deltaTime);
	}

	@Override
    public void render(float deltaTime) {
        // Actors act before culling and drawing, so the frame draws this frame's positions; the
        // background stage is never acted here.
        preUpdate(deltaTime);
        mainStage.act(deltaTime);
	    overlayStage.act(deltaTime);
	    updateText(deltaTime);

	    if(clipEnabled) {
		    // The culling area is the camera's visible region enlarged by 10% and centred on the
		    // camera, e.g. 800x480 at zoom 1 gives an 880x528 rectangle starting at position minus
		    // 440 and 264.
		    float wW = camera.viewportWidth * camera.zoom * 1.1f;
		    float wH = camera.viewportHeight * camera.zoom * 1.1f;
		    clipRect.x = camera.position.x - wW / 2f;
		    clipRect.y = camera.position.y - wH / 2f;
		    clipRect.width = wW;
		    clipRect.height = wH;
		    mainStage.root.cullingArea = clipRect;
	    }

        drawStages();
    }

    /**
     * called by render
     */
    public final void drawStages(){
        if(batch != null) {
            //clean
            Gdx.gl.glClearColor(0, 0, 0, 0);
            Gdx.gl.glClear(Gdx.gl.GL_COLOR_BUFFER_BIT);

            // The camera state is saved so that background and overlay can be drawn with a
            // centred, unzoomed view and the main view put back afterwards.
            float cX = camera.position.x;
            float cY = camera.position.y;
            float cZ = camera.zoom;
            //draws the background stage with an unzoomed camera centered on the stage
            if (backgroundStage.root.children.size > 0){
                camera.position.x = mainStage.viewport.worldWidth /2f;
                camera.position.y = mainStage.viewport.worldHeight /2f;
                camera.zoom = 1f;

                // When not cached, the background is drawn with blending off, and blending is
                // switched back on before the main stage draws.
                if (!cached) {
                    if (!batch.blendingDisabled) {
                        batch.disableBlending();
                        batch.blendingDisabled = true;
                    }
                    backgroundStage.draw();
                    batch.enableBlending();
                } else {
                    backgroundStage.draw();
                }

                camera.position.x = cX;
                camera.position.y = cY;
                camera.zoom = cZ;
            }
            drawMainStage();
            if(overlayStage.root.children.size > 0){
                camera.position.x = mainStage.viewport.worldWidth /2f;
                camera.position.y = mainStage.viewport.worldHeight /2f;
                camera.zoom = 1f;
                overlayStage.draw();
                camera.position.x = cX;
                camera.position.y = cY;
                camera.zoom = cZ;
            }

            // Stage.draw updates the camera with the temporary values, so this update brings the
            // matrices back in line with the restored main view.
            camera.update();
        }
    }

    /**
     * Overridable hook for subclasses that draw the main stage another way.
     */
    public void drawMainStage(){
        mainStage.draw();
    }

    public final void addToMainStage(Actor actor) {
        mainStage.addActor(actor);
    }

    public static void revalidateActor(Actor actor){
        actor.remove();
    }

    public final void addToOverlay(Actor actor){
        overlayStage.addActor(actor);
    }

    public static void refreshActor(Actor actor){
        actor.remove();
    }

	public final void addAndFit(Actor actor, boolean resizeHeight){
		// The actor goes to the background stage and is scaled to cover the stage; see fitActor.
		backgroundStage.addActor(actor);
		fitActor(actor, resizeHeight);
	}

	public final void fitActor(Actor actor, boolean resizeHeight){
		float w = mainStage.viewport.worldWidth;
		float h = mainStage.viewport.worldHeight;
		float size;
		float actorRatio = actor.width / actor.height;
		float screenRatio = w / h;
		// Scales the actor so that it covers the whole stage while keeping its aspect ratio, e.g.
		// stage 800x480 and actor 1000x500: 2 > 1.67, so size = 480 / 500 = 0.96, giving 960x480
		// and x = -80.
		if (actorRatio > screenRatio) {
			size = h / actor.height;
		} else {
			size = w / actor.width;
		}
		actor.setWidth(actor.width * size);
        actor.setHeight(actor.height * size);
		actor.setX((mainStage.viewport.worldWidth - actor.width) / 2);
		// The actor is always centred horizontally, but vertically only on request.
		if(resizeHeight) {
			actor.setY((mainStage.viewport.worldHeight - actor.height) / 2);
		}
	}

    @Override
    public void resume() {
        onResume();
    }

    /**
     * called when the app resumes
     */
    public void onResume() {
    }

    public void resize(int width, int height) {
        // false leaves the camera where it is instead of re-centring it, so a moved main camera
        // survives a resize.
        viewport.update(width, height, false);
        WorldSize.viewWidth = viewport.worldWidth;
        WorldSize.viewHeight = viewport.worldHeight;
    }

    public void dispose() {
        // Drops only the pending text entries; the stages and the batch are left as they are.
        textScroller.entries.clear();
    }

    /**
     * disposes the screen and releases its batch
     */
    public void close() {
        dispose();
        releaseBatch();
    }

    @Override
    public void show() {
    }

    @Override
    public void pause() {
    }

    public void releaseBatch(){
        batch = null;
    }

    @Override
    public boolean keyDown(int keycode) {
	    // Both stages always get the key, and the event always counts as consumed.
	    overlayStage.keyDown(keycode);
        mainStage.keyDown(keycode);
        return true;
    }

    @Override
    public boolean keyUp(int keycode) {
	    overlayStage.keyUp(keycode);
        mainStage.keyUp(keycode);
        return true;
    }

    @Override
    public final boolean keyTyped(char character) {
        return false;
    }

    @Override
    public final boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Overlay hits are tested with the camera centred and at zoom 1, the same view the overlay
        // is drawn with; the main camera is then restored before the main stage gets the event.
        float cX = camera.position.x;
        float cY = camera.position.y;
        float cSz = camera.zoom;
        camera.position.x = (mainStage.viewport.worldWidth) / 2f;
        camera.position.y = (mainStage.viewport.worldHeight) / 2f;
        camera.zoom = 1f;
        camera.update();

        if(overlayStage.touchDown(screenX, screenY, pointer, button)){
            camera.position.x = cX;
            camera.position.y = cY;
            camera.zoom = cSz;
            camera.update();
            if(!exclusiveInput){
                return true;
            }
        }
        //reverts to the main camera
        camera.position.x = cX;
        camera.position.y = cY;
        camera.zoom = cSz;
        camera.update();

        mainStage.touchDown(screenX,screenY,pointer,button);

        // Returns false even when the main stage handled the touch.
        return false;
    }

    @Override
    public final boolean touchUp(int screenX, int screenY, int pointer, int button) {
	    // Same sequence as touchDown: overlay with the centred view, restore, then the main stage.
	    float cX = camera.position.x;
	    float cY = camera.position.y;
	    float cSz = camera.zoom;
	    camera.position.x = (mainStage.viewport.worldWidth) / 2f;
	    camera.position.y = (mainStage.viewport.worldHeight) / 2f;
	    camera.zoom = 1f;
	    camera.update();
        if(overlayStage.touchUp(screenX, screenY, pointer, button)){
	        camera.position.x = cX;
	        camera.position.y = cY;
	        camera.zoom = cSz;
            camera.update();
            if(!exclusiveInput){
                return true;
            }
        }
        camera.position.x = cX;
        camera.position.y = cY;
        camera.zoom = cSz;
        camera.update();
        mainStage.touchUp(screenX,screenY,pointer, button);
        return false;
    }

    @Override
    public final boolean touchDragged(int screenX, int screenY, int pointer) {
        // Same sequence as touchDown, applied to drags.
        float cX = camera.position.x;
        float cY = camera.position.y;
        float cSz = camera.zoom;
        camera.position.x = (mainStage.viewport.worldWidth) / 2f;
        camera.position.y = (mainStage.viewport.worldHeight) / 2f;
        camera.zoom = 1f;
        camera.update();
        if(overlayStage.touchDragged(screenX, screenY, pointer)){
	        camera.position.x = cX;
	        camera.position.y = cY;
	        camera.zoom = cSz;
            camera.update();
            if(!exclusiveInput){
                return true;
            }
        }
        camera.position.x = cX;
        camera.position.y = cY;
        camera.zoom = cSz;
        camera.update();
        mainStage.touchDragged(screenX,screenY,pointer);
        return false;
    }

    @Override
    public final boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public final boolean scrolled(int amount) {
        return false;
    }

	public final int getDpiScale() {
		float density = Gdx.graphics.getDensity();
		float ui2dRatio;
		Viewport s = overlayStage.viewport;
		float w = s.screenWidth;
		float h = s.screenHeight;
		float gW = WorldSize.worldWidth;
		float gH = WorldSize.worldHeight;
		float ratio1 = w / h;
		float ratio2 = gW / gH;
		float zoom;
		// zoom is the smaller of the two scale factors that fit the world into the screen, e.g.
		// 1920x1080 against 960x540 gives 2, and density 2 / 2 truncates to 1; density 1.5 would
		// give 0.
		if (ratio1 > ratio2) {
			zoom = h / gH;
		} else {
			zoom = w / gW;
		}
		ui2dRatio = zoom;

		return (int) (density * 1f / ui2dRatio);
	}
}
