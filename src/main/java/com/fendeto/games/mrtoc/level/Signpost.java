/*
 * Shows a sign animation looping through frameIds at 15 frames per second, with a hidden button
 * above it that appears while blinkTimer is positive and counts down. Clicking the button fires
 * event 1 from the sign.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.bravotix.BaseActor;
import com.engine.ui.SpriteButton;
import com.fendeto.games.mrtoc.MrTocGame;
import com.game.shape.GameObject;

public class Signpost extends GameObject {
    protected int[] frameIds;
    protected int frameIndex;
    public Array<ItemEntry> entries;
    public ButtonDialog selected;
    /** The signpost's number in the map, passed to buildDialog. */
    public int id;

    public Signpost() {
        // An override runs before a subclass's own field initializers and constructor body, so it
        // can only rely on values it sets itself.
        rebuildTexture();
        touchable = Touchable.enabled;

        caption = new BaseActor(MrTocGame.atlas.findRegion("other"), 100, 100);
        setSize(60, 78);
        setRenderable(caption);
        caption.setFps(15);
        caption.setAnimation(frameIds, true);

        // A still image of the single frame at frameIndex, apart from the looping caption.
        icon = new Image(caption.getFrame(frameIndex));
        addChild(signButton = new SpriteButton(MrTocGame.createImage("sign_btn")));
        // Centres the button on the sign, then shifts it 20 units left.
        signButton.setX((width - signButton.width) / 2 - 20);
        signButton.setY(40);
        signButton.visible = false;

        signButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                fireEvent(1);
            }
        });
    }

    // subclasses set frameIds and frameIndex here before the sign is built
    protected void rebuildTexture(){
        frameIds = new int[] {0, 1};
        frameIndex = 0;
    }

    private BaseActor caption;
    private SpriteButton signButton;
    Image icon;
    float blinkTimer;

    @Override
    public void onStep(float delta) {
        super.onStep(delta);

        // A timer at zero or below leaves the button as it is; once the countdown crosses zero the
        // button is hidden again.
        if(blinkTimer > 0){
            signButton.visible = true;
            blinkTimer -= delta;

            if(blinkTimer <= 0){
                signButton.visible = false;
            }
        }
    }
}
