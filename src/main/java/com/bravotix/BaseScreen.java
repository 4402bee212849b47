package com.bravotix;

import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.g.a.i;
import com.badlogic.gdx.g.a.k;
import com.badlogic.gdx.graphics.g2d.af;
import com.badlogic.gdx.graphics.l;
import com.badlogic.gdx.h;
import com.badlogic.gdx.math.ad;
import com.badlogic.gdx.p;
import com.badlogic.gdx.utils.c.a_2;
import com.badlogic.gdx.utils.c.c;
import com.badlogic.gdx.w;

/**
 * Base screen with multiple stages and also manages input
 *
 */
public abstract class BaseScreen implements p, w {
    public i mainStage;
    public i overlayStage;
    protected i backgroundStage;
    public l camera;
    protected af batch;
    protected boolean cached = false;
    protected boolean exclusiveInput = false;
	private ad clipRect = new ad();
    protected c viewport;
    private SelectionListener selectionListener;

	private TextScroller textScroller;
	public boolean clipEnabled = true;

	/**
     * subsystems are instantiated here
     */
    public BaseScreen() {
        viewport = new a_2(WorldSize.worldWidth, WorldSize.worldHeight);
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
		return camera.a.a + (x - camera.j /2)*camera.m;
	}

	public final float toWorldY(float y){
		return  camera.a.b + (y - camera.k /2)*camera.m;
	}

	public final void setBatch(af batch) {
        if(this.batch == null){
            this.batch = batch;
	        mainStage = new i(viewport, batch);
	        overlayStage = new i(viewport, batch);
	        overlayStage.d.e_3= k.c;
	        backgroundStage = new i(viewport, batch);
	        backgroundStage.d.e_3= k.b;
            setupCamera();

	        //register sizes
	        float width = mainStage.b.b;
	        float height = mainStage.b.c;
	        WorldSize.viewWidth = width;
	        WorldSize.viewHeight = height;
            buildScreen();
        }
    }

    /**
     * called by setBatch
     */
    public void setupCamera(){
        camera = (l) mainStage.b.a;
    }

    /**
     * called by setBatch
     */
    public abstract void buildScreen ();

    /**
     *notifies about a selection done in this screen
     */
	public final void notifySelection(int id){
		selectionListener.onSelected(id);
	}


	public final void showDialog(Dialog dialog){
		textScroller.entries.a(new TextEntry(textScroller, null, 0.5f, dialog));
	}

    public final void showText(String text, float interval) {
	    textScroller.show(text, interval);
    }

	public void onMessage(String message){
	}

	public final float getStageWidth(){
		return  mainStage.b.b;
	}

	public final float getStageHeight(){
		return  mainStage.b.c;
	}

	public final void centerInStage(b_2 actor){
		centerHorizontally(actor);
		centerVertically(actor);
	}

	public final void centerHorizontally(b_2 actor){
        actor.b((mainStage.b.b - actor.j_2) / 2);
	}

	public final void centerHorizontallyRounded(b_2 actor){
		actor.b((int)((mainStage.b.b - actor.j_2) / 2));
	}

	public final void centerVertically(b_2 actor){
        actor.c((mainStage.b.c - actor.k_2) / 2);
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
    public void a(float deltaTime) {
        preUpdate(deltaTime);
        mainStage.a(deltaTime);
	    overlayStage.a(deltaTime);
	    updateText(deltaTime);

	    if(clipEnabled) {
		    float wW = camera.j * camera.m * 1.1f;
		    float wH = camera.k * camera.m * 1.1f;
		    clipRect.c = camera.a.a - wW / 2f;
		    clipRect.d = camera.a.b - wH / 2f;
		    clipRect.e = wW;
		    clipRect.f = wH;
		    mainStage.d.t = clipRect;
	    }

        drawStages();
    }

    /**
     * called by render
     */
    public final void drawStages(){
        if(batch != null) {
            //clean
            h.g.glClearColor(0, 0, 0, 0);
            h.g.glClear(h.g.GL_COLOR_BUFFER_BIT);

            float cX = camera.a.a;
            float cY = camera.a.b;
            float cZ = camera.m;
            //draws the background stage with an unzoomed camera centered on the stage
            if (backgroundStage.d.r.b > 0){
                camera.a.a = mainStage.b.b /2f;
                camera.a.b = mainStage.b.c /2f;
                camera.m = 1f;

                if (!cached) {
                    if (!batch.g) {
                        batch.f();
                        batch.g = true;
                    }
                    backgroundStage.a();
                    batch.h();
                } else {
                    backgroundStage.a();
                }

                camera.a.a = cX;
                camera.a.b = cY;
                camera.m = cZ;
            }
            drawMainStage();
            if(overlayStage.d.r.b > 0){
                camera.a.a = mainStage.b.b /2f;
                camera.a.b = mainStage.b.c /2f;
                camera.m = 1f;
                overlayStage.a();
                camera.a.a = cX;
                camera.a.b = cY;
                camera.m = cZ;
            }

            camera.a();
        }
    }

    public void drawMainStage(){
        mainStage.a();
    }

    public final void addToMainStage(b_2 actor) {
        mainStage.a(actor);
    }

    public static void revalidateActor(b_2 actor){
        actor.b();
    }

    public final void addToOverlay(b_2 actor){
        overlayStage.a(actor);
    }

    public static void refreshActor(b_2 actor){
        actor.b();
    }

	public final void addAndFit(b_2 actor, boolean resizeHeight){
		backgroundStage.a(actor);
		fitActor(actor, resizeHeight);
	}

	public final void fitActor(b_2 actor, boolean resizeHeight){
		float w = mainStage.b.b;
		float h = mainStage.b.c;
		float size;
		float actorRatio = actor.j_2 / actor.k_2;
		float screenRatio = w / h;
		if (actorRatio > screenRatio) {
			size = h / actor.k_2;
		} else {
			size = w / actor.j_2;
		}
		actor.d(actor.j_2 * size);
        actor.e(actor.k_2 * size);
		actor.b((mainStage.b.b - actor.j_2) / 2);
		if(resizeHeight) {
			actor.c((mainStage.b.c - actor.k_2) / 2);
		}
	}

    @Override
    public void c() {
        onResume();
    }

    /**
     * called when the app resumes
     */
    public void onResume() {
    }

    public void resize(int width, int height) {
        viewport.update(width, height, false);
        WorldSize.viewWidth = viewport.b;
        WorldSize.viewHeight = viewport.c;
    }

    public void dispose() {
        textScroller.entries.d();
    }

    /**
     * disposes the screen and releases its batch
     */
    public void close() {
        dispose();
        releaseBatch();
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {
    }

    public void releaseBatch(){
        batch = null;
    }

    @Override
    public boolean a(int keycode) {
        return keyDown(keycode);
    }

    public boolean keyDown(int keycode) {
	    overlayStage.a(keycode);
        mainStage.a(keycode);
        return true;
    }

    @Override
    public boolean b(int keycode) {
	    overlayStage.b(keycode);
        mainStage.b(keycode);
        return true;
    }

    @Override
    public final boolean a(char character) {
        return false;
    }

    @Override
    public final boolean a(int screenX, int screenY, int pointer, int button) {
        float cX = camera.a.a;
        float cY = camera.a.b;
        float cSz = camera.m;
        camera.a.a = (mainStage.b.b) / 2f;
        camera.a.b = (mainStage.b.c) / 2f;
        camera.m = 1f;
        camera.a();

        if(overlayStage.a(screenX, screenY, pointer, button)){
            camera.a.a = cX;
            camera.a.b = cY;
            camera.m = cSz;
            camera.a();
            if(!exclusiveInput){
                return true;
            }
        }
        //reverts to the main camera
        camera.a.a = cX;
        camera.a.b = cY;
        camera.m = cSz;
        camera.a();

        mainStage.a(screenX,screenY,pointer,button);

        return false;
    }

    @Override
    public final boolean b(int screenX, int screenY, int pointer, int button) {
	    float cX = camera.a.a;
	    float cY = camera.a.b;
	    float cSz = camera.m;
	    camera.a.a = (mainStage.b.b) / 2f;
	    camera.a.b = (mainStage.b.c) / 2f;
	    camera.m = 1f;
	    camera.a();
        if(overlayStage.b(screenX, screenY, pointer, button)){
	        camera.a.a = cX;
	        camera.a.b = cY;
	        camera.m = cSz;
            camera.a();
            if(!exclusiveInput){
                return true;
            }
        }
        camera.a.a = cX;
        camera.a.b = cY;
        camera.m = cSz;
        camera.a();
        mainStage.b(screenX,screenY,pointer, button);
        return false;
    }

    @Override
    public final boolean a(int screenX, int screenY, int pointer) {
        float cX = camera.a.a;
        float cY = camera.a.b;
        float cSz = camera.m;
        camera.a.a = (mainStage.b.b) / 2f;
        camera.a.b = (mainStage.b.c) / 2f;
        camera.m = 1f;
        camera.a();
        if(overlayStage.a(screenX, screenY, pointer)){
	        camera.a.a = cX;
	        camera.a.b = cY;
	        camera.m = cSz;
            camera.a();
            if(!exclusiveInput){
                return true;
            }
        }
        camera.a.a = cX;
        camera.a.b = cY;
        camera.m = cSz;
        camera.a();
        mainStage.a(screenX,screenY,pointer);
        return false;
    }

    @Override
    public final boolean a(int screenX, int screenY) {
        return false;
    }

    @Override
    public final boolean c(int amount) {
        return false;
    }

	public final int getDpiScale() {
		float density = h.b.g();
		float ui2dRatio;
		c s = overlayStage.b;
		float w = s.f;
		float h = s.g_3;
		float gW = WorldSize.worldWidth;
		float gH = WorldSize.worldHeight;
		float ratio1 = w / h;
		float ratio2 = gW / gH;
		float zoom;
		if (ratio1 > ratio2) {
			zoom = h / gH;
		} else {
			zoom = w / gW;
		}
		ui2dRatio = zoom;

		return (int) (density * 1f / ui2dRatio);
	}
}
